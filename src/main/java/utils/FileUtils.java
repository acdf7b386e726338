package utils;

import android.content.Context;

import com.model.creative.launcher.R;

/**
 * How many icon decorations and icon backs may be chosen at once.
 */
public final class FileUtils {
    public static int maxDecorators(Context context) {
        return context.getResources().getInteger(R.integer.icondec_mask_max);
    }

    public static int maxBacks(Context context) {
        return context.getResources().getInteger(R.integer.iconback_max);
    }
}
