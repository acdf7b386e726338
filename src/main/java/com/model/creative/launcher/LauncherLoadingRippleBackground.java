/*
 * A view whose alpha pulses from full to 0.4 and back, 1.5 seconds each way, without end. init
 * builds the animator and must come before showWaveAnimation. Detaching cancels the pulse.
 */
package com.model.creative.launcher;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A soft wave that keeps pulsing behind the first-run terms. */
public class LauncherLoadingRippleBackground extends View {
    private ObjectAnimator mWave;

    public LauncherLoadingRippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        mWave = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
        mWave.setDuration(1500);
        mWave.setRepeatCount(ValueAnimator.INFINITE);
        mWave.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void showWaveAnimation() {
        mWave.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The check covers a view that is detached before init ever ran.
        if (mWave != null) {
            mWave.cancel();
        }
    }
}
