package app.click;

import common.PreviewCallback;

/**
 * Carries a preview request's WallpaperSurfaceCallback (kind 0) to the code that handles the
 * launcher's answer.
 */
public final class SurfaceCallbackHolder implements PreviewCallback {
    public final Object target;
    public final int kind;

    public SurfaceCallbackHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
