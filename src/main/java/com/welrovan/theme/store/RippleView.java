package com.welrovan.theme.store;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.theme.ui.RippleCompleteListener;

/** A button (a tab of the store, or a prime screen's buy button) that plays a short ripple when tapped and reports when it has finished. */
public class RippleView extends Button {
    public RippleCompleteListener onCompleteListener;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ValueAnimator ripple = ValueAnimator.ofFloat(1f, 0.7f, 1f).setDuration(200);
            ripple.addUpdateListener(a -> setAlpha((float) a.getAnimatedValue()));
            ripple.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete(RippleView.this);
                    }
                }
            });
            ripple.start();
        });
    }

    public void setOnRippleCompleteListener(RippleCompleteListener listener) {
        onCompleteListener = listener;
    }
}
