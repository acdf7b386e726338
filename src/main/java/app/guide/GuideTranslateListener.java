/*
 * Frame callback that moves the set-default guide's content view vertically to the animated value
 * and, once past a threshold, drags the pointer view along with a fixed offset.
 */
package app.guide;

import android.animation.ValueAnimator;

import com.midelor.launcherguide.GuideSetDefaultView;

public final class GuideTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GuideSetDefaultView view;
    public final float threshold;
    public final float offset;

    public GuideTranslateListener(GuideSetDefaultView guideSetDefaultView, float threshold, float offset) {
        this.view = guideSetDefaultView;
        this.threshold = threshold;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float) valueAnimator.getAnimatedValue();
        this.view.contentView.setTranslationY(value);
        // the pointer only follows once the animated value has passed the threshold
        if (value > this.threshold) {
            this.view.pointerView.setTranslationY(value + this.offset);
        }
    }
}
