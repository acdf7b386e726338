package com.liveeffectlib;

/**
 * The live effects' background: the default one, or a picked picture that replaces it.
 */
public class BackgroundItem extends LiveEffectItem {
    public BackgroundItem() {
        super("background");
    }

    public BackgroundItem(String name) {
        super(name);
    }
}
