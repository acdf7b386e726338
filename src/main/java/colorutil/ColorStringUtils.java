package colorutil;

import android.content.Context;

import com.model.creative.launcher.R;

/**
 * The look of the colour dialogs.
 */
public final class ColorStringUtils {
    public static int getDialogTheme(Context context) {
        return R.style.SetWallpaperDialogTheme;
    }
}
