/*
 * Produces a trapezoid envelope: a linear rise from 0 to 1 up to start, 1 in the middle, and a
 * linear fall from 1 to 0 after end.
 */
package app.interpolator;

import android.view.animation.Interpolator;

/**
 * 开始段从 0 线性上升到 1，中间保持 1，结束段从 1 线性下降到 0
 */
public final class EdgeEaseInterpolator implements Interpolator {

    /**
     * 起始上升段的结束位置
     */
    public final float start;

    /**
     * 结束下降段的开始位置
     */
    public final float end;

    public EdgeEaseInterpolator(float fractionStart) {
        // Clamping start to [0, 0.5] keeps both ramps equal and non-overlapping; 0.2 gives start
        // 0.2 and end 0.8.
        this.start = Math.min(Math.max(fractionStart, 0f), 0.5f);
        this.end = 1 - this.start;
    }

    public EdgeEaseInterpolator(float fractionStart, float fractionEnd) {
        // Taking min and max first, then clamping each to [0, 1], guarantees start <= end whatever
        // order the arguments come in.
        this.start = Math.min(Math.max(Math.min(fractionStart, fractionEnd), 0f), 1f);
        this.end = Math.min(Math.max(Math.max(fractionStart, fractionEnd), 0f), 1f);
    }

    @Override
    public float getInterpolation(float x) {
        // The start > 0 and end < 1 checks skip a ramp of zero width, avoiding division by zero;
        // the fall works out to (1 - x) / (1 - end), so end 0.8 and x 0.9 give 5 - 4.5 = 0.5.
        if (x <= start && start > 0) {
            // 起始上升段
            return 1.0f / start * x;
        } else if (x >= end && end < 1) {
            // 结束下降段
            return (1.0f / (1 - end)) + (1.0f / (end - 1)) * x;
        }
        return 1.0f;
    }
}
