/*
 * Static device helpers covering overlay permission, a version number read from a system property,
 * status bar height, navigation bar presence, dp to pixel conversion, and starting an activity
 * with a toast on failure. Only one field, the version cache, keeps state between calls.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import libutil.IconBitmapUtils;

public abstract class DeviceUtils {

    /**
     * -1 means not yet known; a failed read or parse leaves it at -1, so the next call runs
     * getprop again.
     */
    public static int miuiVersionCache = -1;
    /**
     * True from API 25 upward.
     */
    public static final boolean isApiN25 = Build.VERSION.SDK_INT >= 25;

    public static boolean hasOverlayPermission(Context context) {
        // Below API 23 the overlay permission is granted at install time, so no check is made.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    public static int getMiuiVersion() {
        int i = miuiVersionCache;
        if (i != -1) {
            return i;
        }
        String name = null;
        BufferedReader bufferedReader = null;
        try {
            // Runs getprop in a child process and reads only the first line of its output; no
            // output leaves name null and the result at -1.
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = bufferedReader.readLine();
            bufferedReader.close();
            name = line;
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Throwable t) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            // Any other throwable closes the reader and is rethrown.
            throw t;
        }
        if (name != null) {
            try {
                // The first character is dropped before parsing, so "V12" gives 12; a rest that is
                // not numeric keeps the cache at -1.
                miuiVersionCache = Integer.parseInt(name.substring(1));
            } catch (Exception ignored) {
            }
        }
        return miuiVersionCache;
    }

    public static int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no status_bar_height dimension.
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public static boolean hasNavigationBar(Resources resources) {
        boolean hasNavBar;
        boolean configValue = false;
        // The platform's config_showNavigationBar value is the fallback answer, and it stays false
        // when that resource does not exist.
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (identifier > 0) {
            configValue = resources.getBoolean(identifier);
        }
        // Devices whose Build.BRAND equals this literal always report no navigation bar.
        if (TextUtils.equals("Meizu", Build.BRAND)) {
            return false;
        }
        try {
            // SystemProperties is hidden, so reflection is used to read qemu.hw.mainkeys; any
            // reflection failure returns the config value.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            String str = (String) cls.getMethod("get", String.class).invoke(cls, "qemu.hw.mainkeys");
            hasNavBar = true;
            // "1" gives false, "0" gives true, and any other value, including an empty one, gives
            // the config value.
            if ("1".equals(str)) {
                hasNavBar = false;
            } else if (!"0".equals(str)) {
                return configValue;
            }
            return hasNavBar;
        } catch (Exception ignored) {
            return configValue;
        }
    }

    public static int dpToPx(float dp, DisplayMetrics metrics) {
        // 8 dp at density 2.0 gives 16 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    public static void startActivitySafely(Context context, Intent intent) {
        // When tryStartActivity reports failure, a long toast tells the user.
        if (!IconBitmapUtils.tryStartActivity(context, intent)) {
            Toast.makeText(context, "Failed to activate", Toast.LENGTH_LONG).show();
        }
    }
}
