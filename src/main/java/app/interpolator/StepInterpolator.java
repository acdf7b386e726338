/*
 * Returns a held value for each input fraction: the value at the start of the segment that
 * contains the clamped input, with no blending between values. fractions and values are assigned
 * by the caller, and fractions must be at least as long as values.
 */
package app.interpolator;

import android.view.animation.Interpolator;

public final class StepInterpolator implements Interpolator {

    public float[] fractions;
    public float[] values;
    public float stepSize;

    @Override
    public final float getInterpolation(float input) {
        if (values == null || values.length == 0) {
            return 0.0f;
        }

        int numKeys = values.length;
        if (numKeys == 1) {
            return values[0];
        }

        //Clamp input range if overrange.
        input = Math.max(0.0f, Math.min(input, 1.0f));

        int startSegmentIndex = 0;
        // Uses the same lower-segment boundary rule as the keyframe scan; if no segment encloses
        // the input, index 0 is kept.
        for (int kf = 0; kf < values.length - 1; kf++) {
            // We want the segment whose key fractions enclose input
            if (input == fractions[kf]
                || input == fractions[kf + 1]
                || (input > fractions[kf] && input < fractions[kf + 1])) {
                startSegmentIndex = kf;
                break;
            }
        }

        // With fractions {0, 0.5, 1} and values {10, 20, 30}, inputs 0.7 and 1.0 both return 20.
        return values[startSegmentIndex];
    }
}
