package com.liveeffectlib;

/** The background effect; a picked picture replaces it. */
public class BackgroundItem extends LiveEffectItem {
    public BackgroundItem(String name) {
        super(name);
    }
}
