package com.model.creative.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;

/** The edit-mode strip of pages. */
public class EditModePagedView extends LinearLayout {
    public EditModePagedView(Context context) {
        super(context);
    }

    public static void onPostedRefresh(EditModePagedView view) {
        view.requestLayout();
    }

    /** The confirm button runs the task it was shown for. */
    public static void handleInitTaskClick(EditModePagedView view, InitTask task, DialogInterface dialog) {
        task.run();
        dialog.dismiss();
    }
}
