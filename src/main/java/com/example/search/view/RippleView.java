/*
 * Sets its own click listener in the constructor. Each tap fades the button's alpha from 1 to 0.7
 * and back over 200 ms, then tells the listener given to setOnCompleteListener.
 */
package com.example.search.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import themeripple.CompleteListener;

/** A button that plays a short ripple when tapped and reports when it has finished. */
public class RippleView extends Button {
    private CompleteListener mListener;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A later setOnClickListener call replaces this one, which drops both the ripple and the
        // completion report.
        setOnClickListener(v -> {
            ValueAnimator ripple = ValueAnimator.ofFloat(1f, 0.7f, 1f).setDuration(200);
            ripple.addUpdateListener(a -> setAlpha((float) a.getAnimatedValue()));
            ripple.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    // The listener is read when the animation ends, so one set or cleared
                    // mid-ripple takes effect; with none, nobody is told.
                    if (mListener != null) {
                        mListener.onComplete(RippleView.this);
                    }
                }
            });
            ripple.start();
        });
    }

    public void setOnCompleteListener(CompleteListener listener) {
        mListener = listener;
    }
}
