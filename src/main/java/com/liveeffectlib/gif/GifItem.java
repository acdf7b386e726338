package com.liveeffectlib.gif;

import com.liveeffectlib.BaseConfigItem;

/**
 * An animated image effect: it plays from frameStart to frameEnd, replayCount times or, with
 * infiniteReplay, without end.
 */
public class GifItem extends BaseConfigItem {
    public boolean infiniteReplay = true;
    public int replayCount = 1;
    public int frameStart;
    public int frameEnd;
    /** Whether it is one of the app's own; a picture the user picked is not. */
    public boolean isPreset = true;
    public boolean isUserImage;
    public android.net.Uri imageUri;
}
