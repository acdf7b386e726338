/*
 * Animator end callback for the set-default guide that swaps a background drawable once an
 * animation finishes, choosing the target by mode: 0 and 1 restyle the guide's button view with
 * different drawables, and any other mode restyles its content view.
 */
package app.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.midelor.launcherguide.GuideSetDefaultView;

public final class GuideEndListener extends AnimatorListenerAdapter {
    public final GuideSetDefaultView view;
    public final int mode;

    public GuideEndListener(GuideSetDefaultView guideSetDefaultView, int mode) {
        this.mode = mode;
        this.view = guideSetDefaultView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // AnimatorListenerAdapter's own method is an empty default, so this call adds no
                // behaviour of its own.
                super.onAnimationEnd(animator);
                this.view.buttonView.setBackgroundResource(2131231585);
                return;
            case 1:
                super.onAnimationEnd(animator);
                this.view.buttonView.setBackgroundResource(2131231586);
                return;
            // Any mode other than 0 or 1, negative values included, ends up here.
            default:
                this.view.contentView.setBackgroundResource(2131231588);
                return;
        }
    }
}
