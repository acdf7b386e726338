package com.liveeffectlib;

/**
 * The live effects' default background.
 */
public class BackgroundItem extends LiveEffectItem {
    public BackgroundItem() {
        super("background");
    }
}
