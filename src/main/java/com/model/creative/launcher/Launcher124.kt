/*
 * When a preceding animation ends, opens the folder and then pulses the given view, with scale
 * going to 1.5 and back while alpha stays at 1. The folder's paged view is moved to the target
 * page before the pulse starts, and a Cling4 listener is attached to the set.
 */
package com.model.creative.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * 一个Alpha动画 两个XY的放大缩小动画
 */
internal class Launcher124( private val launcher: Launcher, private val folderIcon: FolderIcon, private val view: View, private val positionFolderPageIndex: Int,
                            private val folderPagedView: FolderPagedView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        launcher.openFolder(
            folderIcon
        )
        val moveAnim = LauncherAnimUtils.createAnimatorSet()
        val holder =
            PropertyValuesHolder.ofFloat(
                "alpha",
                1.0f,
                1.0f,
                1.0f
            )
        val scaleXAnim =
            PropertyValuesHolder.ofFloat(
                "scaleX",
                1.0f,
                1.5f,
                1.0f
            )
        val scaleYAnim =
            PropertyValuesHolder.ofFloat(
                "scaleY",
                1.0f,
                1.5f,
                1.0f
            )
        val previewAnim = LauncherAnimUtils.ofPropertyValuesHolder(
            view,
            holder,
            scaleXAnim,
            scaleYAnim
        )
        previewAnim.duration = 500L
        // With repeatCount 1 the 500 ms run plays twice, so after the 300 ms delay the pulse lasts
        // about 1000 ms, ending roughly 1300 ms after start.
        previewAnim.repeatCount = 1


         previewAnim.interpolator = SmoothPagedView.OvershootInterpolator()
        previewAnim.startDelay = 300L
        // Page 0 is skipped; the snap happens at once, before the delayed pulse becomes visible.
        if (positionFolderPageIndex != 0) folderPagedView.snapToPageImmediately(
            positionFolderPageIndex
        )

        moveAnim.play(previewAnim)

        moveAnim.addListener(Cling4(this, 5))
        moveAnim.start()
    }

}
