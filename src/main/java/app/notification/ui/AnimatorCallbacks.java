/*
 * One animator listener serves three animations, picked by kind, and casts target to the type that
 * kind expects: 0 a CleanToastView, 1 a GuideSetDefaultView, any other value a PreviewHolder. For
 * previews, the surfaces are hidden while the animation runs and shown again when it ends or is
 * cancelled. For the guide, start resets the pointer and the cursor drawables, and end schedules a
 * follow-up action one second later. For the toast, end hides its three views and then signals its
 * handler.
 */
package app.notification.ui;

import android.animation.Animator;
import android.view.SurfaceView;
import android.view.View;

import com.midelor.launcherguide.GuideSetDefaultView;
import com.model.creative.launcher.R;
import com.model.creative.notificationtoolbar.CleanToastView;
import app.preview.PreviewHolder;
import app.task.DelayedViewAction;

/**
 * kind picks the branch in every callback, and target must be of the type that branch casts to, or
 * the cast throws ClassCastException.
 */
public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final int kind;

    public final Object target;

    public AnimatorCallbacks(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kinds 0 and 1 do nothing on cancel, but Animator.cancel() calls onAnimationEnd after
     * onAnimationCancel, so their end work still runs. The preview branch matches the end branch,
     * so the surfaces come back whichever callback arrives.
     */
    @Override
    // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                PreviewHolder previewHolder = (PreviewHolder) obj;
                // Each surface is checked on its own, so a holder with only one surface still has
                // that surface shown.
                SurfaceView surfaceView = previewHolder.primarySurface;
                if (surfaceView != null) {
                    surfaceView.setVisibility(View.VISIBLE);
                }
                SurfaceView surfaceView2 = previewHolder.secondarySurface;
                if (surfaceView2 != null) {
                    surfaceView2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }

    @Override
    // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                CleanToastView cleanToastView = (CleanToastView) obj;
                // INVISIBLE keeps the views' layout space; message 3 goes to the handler only after
                // all three are hidden.
                cleanToastView.iconView.setVisibility(View.INVISIBLE);
                cleanToastView.messageView.setVisibility(View.INVISIBLE);
                cleanToastView.backgroundView.setVisibility(View.INVISIBLE);
                cleanToastView.handler.sendEmptyMessage(3);
                return;
            // The guide's follow-up is a DelayedViewAction built on this listener with code 27,
            // posted on the guide view to run 1000 ms after the animation ends.
            case 1:
                ((GuideSetDefaultView) obj).postDelayed(new DelayedViewAction(this, 27), 1000L);
                return;
            default:
                PreviewHolder previewHolder = (PreviewHolder) obj;
                SurfaceView surfaceView = previewHolder.primarySurface;
                if (surfaceView != null) {
                    surfaceView.setVisibility(View.VISIBLE);
                }
                SurfaceView surfaceView2 = previewHolder.secondarySurface;
                if (surfaceView2 != null) {
                    surfaceView2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }

    @Override
    // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return;
            case 1:
                // The pointer goes back to zero translation and unit scale, and the oval cursor
                // drawables are restored, so each run starts from the same pose.
                GuideSetDefaultView guideSetDefaultView = (GuideSetDefaultView) obj;
                guideSetDefaultView.pointerView.setTranslationX(0.0f);
                guideSetDefaultView.pointerView.setTranslationY(0.0f);
                guideSetDefaultView.pointerView.setScaleY(1.0f);
                guideSetDefaultView.pointerView.setScaleX(1.0f);
                guideSetDefaultView.cursorView.setBackgroundResource(R.drawable.oval_cursor);
                guideSetDefaultView.cursorLineView.setBackgroundResource(R.drawable.oval_cursor_line);
                return;
            default:
                PreviewHolder previewHolder = (PreviewHolder) obj;
                // The surfaces are made INVISIBLE, not GONE, so they keep their layout space while
                // the animation plays; end or cancel makes them visible again.
                SurfaceView surfaceView = previewHolder.primarySurface;
                if (surfaceView != null) {
                    surfaceView.setVisibility(View.INVISIBLE);
                }
                SurfaceView surfaceView2 = previewHolder.secondarySurface;
                if (surfaceView2 != null) {
                    surfaceView2.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
        }
    }
}
