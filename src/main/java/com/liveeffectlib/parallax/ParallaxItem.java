package com.liveeffectlib.parallax;

import com.liveeffectlib.LiveEffectItem;

/** Pictures that move in layers with the phone; config is the folder's cfg.txt. */
public class ParallaxItem extends LiveEffectItem {
    public String folderPath;
    public String rootPath;
    public String config;
    public String[] imagePaths = new String[0];

    public ParallaxItem() {
        super("parallax");
    }

    public void setImagePaths(String[] paths) {
        imagePaths = paths;
    }
}
