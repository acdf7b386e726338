package com.model.creative.launcher.graphics;

/**
 * A plain stand-in for the renderer that draws the home screen's preview onto a surface that
 * another screen shows: no renderer is rebuilt here, so loading a preview loads nothing.
 */
public class PreviewSurfaceRenderer {
    /** The preview loaded for renderer; null, as nothing is rendered. */
    public static Object loadPreview(PreviewSurfaceRenderer renderer) {
        return null;
    }
}
