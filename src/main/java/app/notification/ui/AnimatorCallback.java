/*
 * Listens to an animator on behalf of a target whose type depends on kind; only repeats are acted
 * on.
 */
package app.notification.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.theme.ui.PromptDialog;

/** Animation steps; kind 4 counts down the prompt dialog's guide fades. */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Each repeat lowers the dialog's repeatCount by one; any other kind ignores repeats.
        if (kind == 4) {
            ((PromptDialog) target).repeatCount--;
        }
    }
}
