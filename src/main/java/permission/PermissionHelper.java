package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks the user for runtime permissions. */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1;

    public static void requestPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
