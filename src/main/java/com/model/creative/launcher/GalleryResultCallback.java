/*
 * Routes an activity result holding a picked image Uri by kind. Kind 0 feeds the pending gallery
 * widget, and every other kind goes to Launcher.onPickedUri, which receives the Uri even when it
 * is null.
 */
package com.model.creative.launcher;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.clock.widget.GalleryWidgetController;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Launcher launcher;

    public GalleryResultCallback(Launcher launcher2, int i) {
        this.kind = i;
        this.launcher = launcher2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Launcher launcher2 = this.launcher;
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                launcher2.getClass();
                if (uri != null) {
                    GalleryWidgetController galleryWidgetController = launcher2.osGalleryWidget;
                    if (galleryWidgetController != null) {
                        galleryWidgetController.onPicked(uri);
                        // Clearing the field after delivery means the next pick starts with no
                        // stale widget. A null Uri leaves the widget pending.
                        launcher2.osGalleryWidget = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                Launcher.onPickedUri(launcher2, uri);
                return;
        }
    }
}
