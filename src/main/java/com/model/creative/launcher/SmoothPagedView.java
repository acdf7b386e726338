package com.model.creative.launcher;

import android.animation.TimeInterpolator;

/** Paging curves. */
public class SmoothPagedView {
    /** Runs a little past the end and settles back. */
    public static class OvershootInterpolator implements TimeInterpolator {
        private static final float TENSION = 1.3f;

        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * ((TENSION + 1) * t + TENSION) + 1.0f;
        }
    }
}
