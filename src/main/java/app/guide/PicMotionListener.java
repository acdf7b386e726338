/*
 * Frame callback whose target type depends on mode: mode 0 expects a GuideSetDefaultView and moves
 * its pointer horizontally, while any other mode expects a PicMotionActivity and moves its panel's
 * primary and secondary views vertically together.
 */
package app.guide;

import android.animation.ValueAnimator;
import android.view.KeyEvent;
import android.view.View;

import com.midelor.launcherguide.GuideSetDefaultView;
import com.liveeffectlib.picmotion.PicMotionActivity;

import app.picmotion.PicMotionPanel;

public final class PicMotionListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Held as the shared KeyEvent.Callback supertype and cast per mode; a mode that does not match
     * the callback's real type throws ClassCastException on the first frame.
     */
    public final KeyEvent.Callback callback;

    public PicMotionListener(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                ((GuideSetDefaultView) this.callback).pointerView.setTranslationX((Float) valueAnimator.getAnimatedValue());
                return;
            default:
                // Here the value is a fraction of the primary view's measured height: with a
                // height of 400 and value 0.5 both views move down by 200, and with value -1 they
                // move up by a full height. Before measurement the height is 0, so neither view
                // moves.
                float value = (Float) valueAnimator.getAnimatedValue();
                PicMotionActivity picMotionActivity = (PicMotionActivity) this.callback;
                ((View) picMotionActivity.panel.primaryView).setTranslationY(((float) picMotionActivity.panel.primaryView.getMeasuredHeight()) * value);
                PicMotionPanel panel = picMotionActivity.panel;
                panel.secondaryView.setTranslationY(value * ((float) panel.primaryView.getMeasuredHeight()));
                return;
        }
    }
}
