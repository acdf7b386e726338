package app.ui;

import com.liveeffectlib.edit.EditActivity;

import java.util.ArrayList;

/**
 * Hands the list to the activity for an update. Mode 0 only requests the update.
 */
public final class EditListRunnable implements Runnable {
    public final int mode;
    public final EditActivity activity;
    public final ArrayList list;

    public EditListRunnable(EditActivity activity, ArrayList list, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                this.activity.requestUpdate(this.list);
                break;
            }
            default: {
                ArrayList list = this.list;
                EditActivity activity = this.activity;
                // Any mode other than 0 places the whole list in place of the old one and also
                // hides the progress indicator.
                activity.applyItems(list);
                activity.showProgress(false);
                break;
            }
        }
    }
}
