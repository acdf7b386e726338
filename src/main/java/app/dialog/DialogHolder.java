package app.dialog;

import android.app.Dialog;

/**
 * Holds a shown dialog, so that a posted task can close it.
 */
public final class DialogHolder {
    public final Dialog dialog;

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
