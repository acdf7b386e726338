package app.wallpaper.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

/** Whether drawable-based previews are on. */
public final class DrawableUtils {
    public static boolean enabled;
    /** Whether layouts can run right to left (API 17 on). */
    public static final boolean supportsRtl = Build.VERSION.SDK_INT >= 17;

    /** The status bar's height in pixels, 0 when the system names none. */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The drawable drawn into a bitmap of its own size. */
    public static Bitmap convert(Drawable drawable, Context context) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
