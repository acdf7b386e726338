/*
 * Shows a bitmap snapshot in an image view; a posted update only redraws it.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** The picture of a view being dragged. */
public class DragView extends ImageView {
    public DragView(Context context, Bitmap bitmap) {
        super(context);
        setImageBitmap(bitmap);
    }

    /**
     * Static, so a posted task can request a redraw; invalidate belongs on the UI thread.
     */
    public static void onPostedUpdate(DragView view) {
        view.invalidate();
    }
}
