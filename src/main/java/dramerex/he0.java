package dramerex;

import android.content.DialogInterface;

/** A dialog's button handler. */
public class he0 {
    /** Closes the dialog. */
    public static void c(he0 handler, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
