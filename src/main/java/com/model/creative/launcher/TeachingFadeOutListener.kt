/*
 * Removes a teaching overlay from the launcher's root layout, with its background cleared, once
 * its fade-out animation ends; the other callbacks are empty.
 */
package com.model.creative.launcher

import android.animation.Animator
import android.view.View

internal class TeachingFadeOutListener( private val launcher: Launcher, private val view: View) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animator: Animator?) {

    }

    /**
     * Animator also calls this after a cancel, so the overlay is removed then too.
     */
    override fun onAnimationEnd(animator: Animator?) {
        with(view){
            setBackgroundDrawable(null)
            Launcher.getRootLayout(launcher).removeView(
                this
            )
        }

    }

    override fun onAnimationCancel(animator: Animator?) {

    }

    override fun onAnimationStart(animator: Animator?) {

    }


}
