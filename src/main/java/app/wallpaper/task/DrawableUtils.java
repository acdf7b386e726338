package app.wallpaper.task;

import android.os.Build;

/** Whether drawable-based previews are on. */
public final class DrawableUtils {
    public static boolean enabled;
    /** Whether layouts can run right to left (API 17 on). */
    public static final boolean supportsRtl = Build.VERSION.SDK_INT >= 17;
}
