/*
 * Detaches a blur overlay from the launcher's drag layer once its fade-out animation ends, after
 * clearing its background and its drag-view reference.
 */
package com.model.creative.launcher

import android.animation.Animator

import com.model.creative.launcher.blur.LauncherRootBlurView

internal class BlurFadeOutListener( private val launcher: Launcher, private val view: LauncherRootBlurView) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator?) {

    }

    /**
     * Animator also calls this after a cancel, so the teardown runs then too, while the empty
     * cancel callback adds nothing.
     */
    override fun onAnimationEnd(animation: Animator?) {
        with(view) {
            setBackgroundDrawable(null)
            with(view as LauncherRootBlurView) {
                mDragViewWeak = null
            }
            Launcher.getDragLayer(launcher).removeView(
                this
            )
        }

    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

}
