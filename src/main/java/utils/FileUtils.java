package utils;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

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

    /**
     * On Android 7.x a toast shown after its window token went away throws BadTokenException from
     * its handler; this wraps that handler so the toast is dropped instead.
     */
    public static void applyToastFix(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            final Handler original = (Handler) handlerField.get(tn);
            handlerField.set(tn, new Handler(original.getLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    try {
                        original.dispatchMessage(msg);
                    } catch (WindowManager.BadTokenException e) {
                        // the toast's window is gone: nothing to show
                    }
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            // another Toast layout: left as it is
        }
    }
}
