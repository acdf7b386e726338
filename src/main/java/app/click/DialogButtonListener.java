/*
 * Click handler for ConfirmDialogFragment buttons: which 0 reports result 0, any other value
 * reports result 2, and both then dismiss the dialog.
 */
package app.click;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int which;
    public final ConfirmDialogFragment dialog;

    public DialogButtonListener(ConfirmDialogFragment dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.which) {
            case 0:
                // actionTaken is set before dismiss so that onDismiss, which follows it, sees the
                // button path and skips its fallback.
                this.dialog.actionTaken = true;
                this.dialog.callbackHolder.onResult(0);
                this.dialog.dismiss();
                break;
            default:
                this.dialog.actionTaken = true;
                this.dialog.callbackHolder.onResult(2);
                this.dialog.dismiss();
                break;
        }
    }
}
