package app.picmotion;

import android.view.View;

/** The two views of the picture-motion panel that slide together. */
public final class PicMotionPanel {
    public View primaryView;
    public View secondaryView;
}
