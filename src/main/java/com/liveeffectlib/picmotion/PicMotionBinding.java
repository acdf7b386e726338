/*
 * Inflates layout pic_motion without a parent and looks up the editor's views once, keeping them
 * in final fields. The root is what the activity sets as its content view.
 */
package com.liveeffectlib.picmotion;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.model.creative.launcher.R;

/**
 * The picture-motion editor's views (layout pic_motion).
 */
public final class PicMotionBinding {
    public final View root;
    public final View selectButton;
    public final View selectHint;
    public final TextureCoordinateView textureView;
    public final PicMotionView motionView;
    public final PlayView playView;
    public final SeekBar speedBar;

    private PicMotionBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout doesn't contain, so any of these fields
        // can end up null.
        selectButton = root.findViewById(R.id.select_button);
        selectHint = root.findViewById(R.id.select_hint);
        textureView = root.findViewById(R.id.texture_view);
        motionView = root.findViewById(R.id.motion_view);
        playView = root.findViewById(R.id.play_view);
        speedBar = root.findViewById(R.id.speed_bar);
    }

    public static PicMotionBinding inflate(LayoutInflater inflater) {
        return new PicMotionBinding(inflater.inflate(R.layout.pic_motion, null));
    }
}
