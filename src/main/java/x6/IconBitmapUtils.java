/*
 * Holds one flag: whether the device runs API level 17 or later.
 */
package x6;

import android.os.Build;

public final class IconBitmapUtils {
    public static final boolean ATLEAST_JB_MR1 = Build.VERSION.SDK_INT >= 17;
}
