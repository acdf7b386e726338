/*
 * Resets the scale of each view animated by a finished set, so each ends at its normal size
 * whatever the pulse left it at.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Kind 5: once a folder's app has pulsed, it is left at its normal size. */
public final class Cling4 extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public Cling4(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Expects an AnimatorSet whose children are all ObjectAnimators on views; any other
        // animator makes these casts throw ClassCastException.
        for (Animator child : ((AnimatorSet) animation).getChildAnimations()) {
            View view = (View) ((ObjectAnimator) child).getTarget();
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}
