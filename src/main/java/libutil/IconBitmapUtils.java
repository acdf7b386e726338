package libutil;

import android.view.View;
import android.view.Window;

/** Window look of the full-screen pages. */
public final class IconBitmapUtils {
    private IconBitmapUtils() {
    }

    /** Clear status and navigation bars. */
    public static void applyWindowStyle(Window window) {
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }

    /** Lays the content out behind the system bars. */
    public static void applyWindowFlags(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
