package libutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

/** Window look of the full-screen pages. */
public final class IconBitmapUtils {
    /** LauncherApps lists the apps of each user from API 21 on. */
    public static final boolean supportsLauncherApps = true;

    private IconBitmapUtils() {
    }

    /** The icon at the launcher's icon size. */
    public static Bitmap createIconBitmap(Drawable icon, Context context) {
        return utilities.IconBitmapUtils.toIconBitmap(icon, context);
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

    /** Starts the activity; false when no activity takes the intent or starting it is not allowed. */
    public static boolean tryStartActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** Starts the activity where one takes the intent; a failure is left silent. */
    public static boolean startActivitySafely(Context context, Intent intent) {
        return tryStartActivity(context, intent);
    }

    /** The drawable drawn into a bitmap of its own size, at least one pixel. */
    public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
