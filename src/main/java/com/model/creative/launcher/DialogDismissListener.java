/*
 * Dismisses the dialog on any button click. The kind given at construction picks a switch branch,
 * but every branch, including unknown kinds, only calls dismiss.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;


public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
