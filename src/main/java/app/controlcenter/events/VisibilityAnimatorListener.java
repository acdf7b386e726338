/*
 * Animator listener whose container is a ControlCenterPanel for kind 0 and a CleanToastView for
 * any other kind. For kind 0 the panel becomes INVISIBLE when the animation ends, and a cancel
 * leaves it as it is. For other kinds, both end and cancel queue message 2 on the toast view's
 * handler 1500 ms later. Repeat and start do nothing for any kind.
 */
package app.controlcenter.events;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.model.creative.notificationtoolbar.CleanToastView;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {

    /**
     * The container is cast to the kind's class only when a callback runs, so a wrong type
     * surfaces as ClassCastException at that point.
     */
    public final FrameLayout container;
    public final int kind;

    public VisibilityAnimatorListener(FrameLayout container, int i) {
        this.kind = i;
        this.container = container;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((CleanToastView) this.container).handler.sendEmptyMessageDelayed(2, 1500);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((ControlCenterPanel) this.container).setVisibility(View.INVISIBLE);
                return;
            default:
                ((CleanToastView) this.container).handler.sendEmptyMessageDelayed(2, 1500);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
        }
    }
}
