package app.preview;

import android.view.SurfaceView;

/** A preview's two surfaces, hidden while its animation runs. */
public class PreviewHolder {
    public SurfaceView primarySurface;
    public SurfaceView secondarySurface;
}
