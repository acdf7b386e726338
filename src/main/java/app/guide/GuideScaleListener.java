/*
 * Per-frame update callback for the set-default guide's pointer view, driven by a ValueAnimator
 * whose values must be Float. Modes 0, 1 and 2 all use the animated value as a uniform scale
 * factor for the pointer; any other mode uses it as a step added to the pointer's current
 * translation on both axes.
 */
package app.guide;

import android.animation.ValueAnimator;

import com.midelor.launcherguide.GuideSetDefaultView;

public final class GuideScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final GuideSetDefaultView view;

    public GuideScaleListener(GuideSetDefaultView guideSetDefaultView, int mode) {
        this.mode = mode;
        this.view = guideSetDefaultView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the animator produces non-Float values,
                // such as one built with ofInt.
                float value = (Float) valueAnimator.getAnimatedValue();
                this.view.pointerView.setScaleX(value);
                this.view.pointerView.setScaleY(value);
                return;
            case 1:
                float value2 = (Float) valueAnimator.getAnimatedValue();
                this.view.pointerView.setScaleX(value2);
                this.view.pointerView.setScaleY(value2);
                return;
            case 2:
                float value3 = (Float) valueAnimator.getAnimatedValue();
                this.view.pointerView.setScaleX(value3);
                this.view.pointerView.setScaleY(value3);
                return;
            // Unlike the scale cases this accumulates: from translation (10, 10), frames with
            // values 2 then 3 move the pointer to (12, 12) and then (15, 15), so the end position
            // depends on how many frames run as well as on the values.
            default:
                float translationX = this.view.pointerView.getTranslationX();
                float translationY = this.view.pointerView.getTranslationY();
                float value4 = (Float) valueAnimator.getAnimatedValue();
                this.view.pointerView.setTranslationX(translationX + value4);
                this.view.pointerView.setTranslationY(translationY + value4);
                return;
        }
    }
}
