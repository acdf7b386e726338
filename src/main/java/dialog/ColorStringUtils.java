package dialog;

import android.app.Dialog;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.creative.launcher.R;

public class ColorStringUtils {
    /** Tells the user that buying needs Google Play, which this device lacks. */
    public static Dialog createNoPlayStoreDialog(Context context) {
        return new MaterialAlertDialogBuilder(context).setTitle(R.string.no_play_store_title)
                .setMessage(R.string.no_play_store_message).setPositiveButton(android.R.string.ok, null).create();
    }
}
