/*
 * Returns a sine wave of the input whose cycles, amplitude, phase and offset are public fields
 * that callers may change at any time.
 */
package app.interpolator;

import android.view.animation.Interpolator;

/**
 * f(t) = amplitude * sin(2π * cycles * t + phase) + offset
 * <p>
 * 其中，cycles 为周期数，phase 为初相位
 */
public final class SineInterpolator implements Interpolator {

    public int cycles;
    public float amplitude;
    public float phase;
    public float offset;

    /**
     * Defaults give a plain unit sine; cycles 2 at input 0.125 yields sin(π/2) = 1.
     */
    public SineInterpolator(int cycles) {
        this.cycles = cycles;
        this.amplitude = 1.0f;
        this.phase = 0.0f;
        this.offset = 0;
    }

    @Override
    public float getInterpolation(float input) {
        return ((amplitude) * (float) Math.sin(2f * Math.PI * cycles * input + phase) + offset);
    }

    /**
     * Every field stays zero here, so output is 0 until amplitude or offset is set.
     */
    public SineInterpolator() {
    }
}
