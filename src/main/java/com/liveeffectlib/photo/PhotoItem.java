package com.liveeffectlib.photo;

import com.liveeffectlib.LiveEffectItem;

/**
 * A photo shown as a live effect's background: its file (path), built in or picked by the user.
 */
public class PhotoItem extends LiveEffectItem {
    public String path;
    public boolean builtIn = true;

    public PhotoItem() {
        super("photo");
    }
}
