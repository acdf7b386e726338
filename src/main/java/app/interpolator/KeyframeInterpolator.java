/*
 * Turns an input fraction into a value along evenly spaced keyframes. The constructor spreads key
 * fractions over [0, 1] in steps of 1/(n-1), and setSegmentInterpolator may attach a curve to any
 * segment. getInterpolation clamps the input, finds the enclosing segment, computes progress
 * within it, optionally reshapes that progress, and passes it with the segment's two key values to
 * MathHelper.scaleDiffOffset.
 */
package app.interpolator;

import app.theme.preview.MathHelper;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class KeyframeInterpolator implements Interpolator {

    public float[] keyFractions;
    public final float[] keyValues;
    public Interpolator[] segmentInterpolators;
    public float segmentWidth;

    public KeyframeInterpolator(float... keyFrames) {
        // The caller's array is kept by reference, so later writes to it change the output.
        keyValues = keyFrames;
        // With fewer than two values keyFractions and segmentInterpolators stay null;
        // getInterpolation returns before reading them for those counts.
        if (keyValues != null && keyValues.length > 1) {
            keyFractions = new float[keyValues.length];
            segmentInterpolators = new Interpolator[keyValues.length - 1];
            segmentWidth = 1.0f / (keyValues.length - 1);
            for (int i = 0; i < keyValues.length; i++) {
                // Five values give segmentWidth 0.25 and fractions 0, 0.25, 0.5, 0.75, 1.
                keyFractions[i] = i * segmentWidth;
            }
        }
    }

    public final void setSegmentInterpolator(Interpolator interpolator, int segmentIndex) {
        // Indices outside the segment range, or a table too short to have segments, are silently
        // ignored.
        if (segmentInterpolators != null
            && segmentIndex >= 0
            && segmentIndex < segmentInterpolators.length) {
            segmentInterpolators[segmentIndex] = interpolator;
        }
    }

    @Override
    public final float getInterpolation(float input) {
        if (keyValues == null || keyValues.length == 0) {
            return 0.0f;
        }

        int numKeys = keyValues.length;
        if (numKeys == 1) {
            return keyValues[0];
        }

        //Clamp input range if overrange.
        input = Math.max(0.0f, Math.min(input, 1.0f));

        // From input value parameter, find out which 2 nearest key fraction values are nearest
        int startSegmentIndex = 0;
        // The first matching segment wins, so a shared boundary belongs to the lower segment: with
        // five keys, input 0.5 matches segment 1 at its upper end, not segment 2.
        for (int kf = 0; kf < keyValues.length - 1; kf++) {
            // We want the segment whose key fractions enclose input
            if (input == keyFractions[kf]
                || input == keyFractions[kf + 1]
                || (input > keyFractions[kf] && input < keyFractions[kf + 1])) {
                startSegmentIndex = kf;
                break;
            }
        }

        // Calculate segment delta value
        final float segmentDelta = (input - keyFractions[startSegmentIndex]) / segmentWidth;

        // Get value at current segment index
        final TimeInterpolator ti = segmentInterpolators[startSegmentIndex];
        // A null entry means no curve for this segment, so the raw progress is used in the call
        // below.
        if (ti != null) {
            final float start = keyValues[startSegmentIndex];
            final float t = ti.getInterpolation(segmentDelta);
            return MathHelper.scaleDiffOffset(
                keyValues[startSegmentIndex + 1],
                keyValues[startSegmentIndex],
                t,
                start
            );
        }
        final float firstSeg = keyValues[startSegmentIndex];
        return MathHelper.scaleDiffOffset(
            keyValues[startSegmentIndex + 1],
            firstSeg,
            segmentDelta,
            firstSeg
        );
    }
}
