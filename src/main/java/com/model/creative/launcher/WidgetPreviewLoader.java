package com.model.creative.launcher;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Renders widget previews, reusing the bitmaps of finished previews. */
public class WidgetPreviewLoader {
    /** Bitmaps free for reuse, guarded by the list itself. */
    public final ArrayList<Bitmap> mUnusedBitmaps = new ArrayList<>();

    public static class PreviewLoadTask {
        public Bitmap mBitmapToRecycle;
    }

    /** A finished preview whose bitmap goes back to its loader's pool. */
    public static class PreviewLoadRequest {
        public final WidgetPreviewLoader owner;
        public final PreviewLoadTask mTask;

        public PreviewLoadRequest(WidgetPreviewLoader owner, PreviewLoadTask task) {
            this.owner = owner;
            this.mTask = task;
        }
    }
}
