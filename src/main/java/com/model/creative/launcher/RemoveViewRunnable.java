/*
 * Removes a view from its parent, picked by action code. Code 0 removes a SearchRingView from a
 * CellLayout's shortcut and widget container. Any other code removes a Folder, held as the target,
 * from a DragLayer, held as the view.
 */
package com.model.creative.launcher;

import android.view.View;

public final class RemoveViewRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final View view;

    public RemoveViewRunnable(Object obj, View view2, int i) {
        this.action = i;
        this.target = obj;
        this.view = view2;
    }

    @Override
    public final void run() {
        View view2 = this.view;
        Object target = this.target;
        switch (this.action) {
            case 0:
                ((CellLayout) ((Cling$2) target).this$0).mShortcutsAndWidgets.removeView((SearchRingView) view2);
                return;
            default:
                boolean useS10Folder = Folder.USE_S10_FOLDER;
                ((DragLayer) view2).removeView((Folder) target);
                return;
        }
    }
}
