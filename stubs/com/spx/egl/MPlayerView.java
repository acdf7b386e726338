// Stand-in for the com.spx.egl video view (not served here), an EGL renderer that is not rebuilt:
// it holds the player, the EGL objects, the video's size and the surface slot that the app's
// player and render tasks set and read; nothing is drawn.
package com.spx.egl;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import gles.EglCore;
import gles.VideoRenderer;

public class MPlayerView extends TextureView implements MediaPlayer.OnPreparedListener {
    public MediaPlayer mediaPlayer;
    // The render task hands the slot to its renderer as holder; the player task waits on it as
    // surfaceHolder for the surface to decode into.
    public final SurfaceSlot surfaceHolder = new SurfaceSlot();
    public final SurfaceSlot holder = surfaceHolder;
    public EglCore eglCore;
    public VideoRenderer renderer;
    public int videoWidth;
    public int videoHeight;
    public volatile boolean running;

    public MPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }

    /** Where the renderer puts the surface that the player decodes into. */
    public static final class SurfaceSlot {
        public volatile Surface surface;
    }
}
