/*
 * Delivers photos picked for the pending photo widget. A null or empty result list is ignored;
 * otherwise the list goes to osPhotoWidget, which is then cleared so a later pick cannot reach it.
 * With no pending widget, nothing happens.
 */
package com.model.creative.launcher;


import androidx.activity.result.ActivityResultCallback;

import common.ListUtils;
import app.clock.widget.PhotoWidgetController;


import java.util.List;

public final class PhotoResultCallback implements ActivityResultCallback {
    public final Launcher launcher;

    public PhotoResultCallback(Launcher launcher2) {
        this.launcher = launcher2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        List list = (List) obj;
        Launcher launcher2 = this.launcher;
        launcher2.getClass();
        if (ListUtils.isNotEmpty(list)) {
            PhotoWidgetController photoWidgetController = launcher2.osPhotoWidget;
            if (photoWidgetController != null) {
                photoWidgetController.onPicked(list);
                launcher2.osPhotoWidget = null;
            }
        }
    }
}
