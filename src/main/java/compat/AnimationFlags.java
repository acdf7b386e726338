package compat;

import android.os.Build;

/** Whether views can post work to their next animation frame. */
public final class AnimationFlags {
    public static final boolean useOnAnimation = Build.VERSION.SDK_INT >= 16;

    private AnimationFlags() {
    }
}
