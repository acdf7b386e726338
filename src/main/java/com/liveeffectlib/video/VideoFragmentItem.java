package com.liveeffectlib.video;

import com.liveeffectlib.LiveEffectItem;

/** A video played as an effect, from the app's assets or the user's files. */
public class VideoFragmentItem extends LiveEffectItem {
    public String videoPath;
    public boolean fromAsset = true;
    public boolean isCustom;

    public VideoFragmentItem() {
        super("video");
    }
}
