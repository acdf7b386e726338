package app.wallpaper.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

/** Device and drawing helpers of the theme screens. */
public final class DrawableUtils {
    /** Whether drawable-based previews are on. */
    public static boolean enabled;

    /** Icon shapes can be drawn (adaptive icons, Android 8 on). */
    public static boolean isSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    /** Whether layouts can run right to left (API 17 on). */
    public static final boolean supportsRtl = Build.VERSION.SDK_INT >= 17;

    /** The status bar's height in pixels, 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Asks the system to uninstall a package. */
    public static void uninstallPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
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
