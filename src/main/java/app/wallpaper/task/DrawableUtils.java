package app.wallpaper.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/** Device helpers of the theme screens. */
public final class DrawableUtils {
    /** Whether drawable-based previews are on. */
    public static boolean enabled;

    /** Icon shapes can be drawn (adaptive icons, Android 8 on). */
    public static boolean isSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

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
}
