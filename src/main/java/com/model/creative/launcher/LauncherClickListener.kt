/*
 * Handles one kind of click, picked by the `type` fixed when the listener is built. Type 0 taps
 * alternate between two tidy modes: the first is a shake-style tidy toward the top-left, the
 * second pushes the current page's icons toward its bottom-right free cells. Which mode runs is
 * kept in the launcher's tidy flag at index 0. Type 1 builds a folder from the dragged views.
 * Types 2 to 6 post a delayed runnable on the window's handler, types 7 starts search, and any
 * other value starts voice input.
 */
package com.model.creative.launcher

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.model.creative.widget.ShortcutStyleWidgetView

class LauncherClickListener(val owner: Launcher, val type: Int) : View.OnClickListener {

    private var pendingRun: Runnable? = null

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val launcher5 = owner
                val tip = launcher5.mOverviewDragPageTip
                if (tip.visibility != View.VISIBLE) return
                // A set flag means the last tap did the push-to-end layout, so this tap runs the
                // shake tidy and clears the flag. Otherwise the else branch runs and sets the flag
                // at its end, so successive taps alternate.
                if (Launcher.getTidyFlags(launcher5)[0]) {
                    launcher5.mWorkspace.tidyByShakeLeftUp()
                    Launcher.getTidyFlags(launcher5)[0] = false
                } else {
                    val workspace = launcher5.mWorkspace
                    val cellLayout = workspace.getChildAt(workspace.mCurrentPage) as CellLayout?
                    if (cellLayout != null) {
                        val container = cellLayout.getChildAt(0)
                        if (container is ShortcutAndWidgetContainer) {
                            // When no free 1×1 cell is reported, nothing is moved and only the
                            // page-full toast is shown. The flag is still set afterward.
                            if (!cellLayout.findCellForSpan(1, 1, null)) {
                                Toast.makeText(
                                    workspace.mLauncher,
                                    R.string.page_is_full,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                val toMoveChilds = cellLayout.allChildInReadingOrder
                                var start = 0
                                var delay = 30f
                                // Children are walked from last to first in reading order, so the
                                // last item claims the farthest free area first.
                                for (i in toMoveChilds.size - 1 downTo 0) {
                                    val child = toMoveChilds[i]
                                    if (child !is BubbleTextView && child !is FolderIcon && child !is ShortcutStyleWidgetView) {
                                        continue
                                    }
                                    val pos = intArrayOf(-1, -1)
                                    var itemCellFound = false
                                    val params = child.layoutParams as CellLayout.LayoutParams
                                    val info = child.tag as ItemInfo
                                    val spanX = info.spanX
                                    val spanY = info.spanY
                                    val occupied = cellLayout.mOccupied
                                    // x1 and y1 are one past the largest origin that keeps the
                                    // span inside the grid. With 4 columns and spanX 2, x1 is 3,
                                    // so origins 2, 1 and 0 are tried.
                                    val x1 = cellLayout.mCountX - (spanX - 1)
                                    val y1 = cellLayout.mCountY - (spanY - 1)
                                    // Search from the bottom-right for the last free area that fits the item.
                                    for (y in y1 - 1 downTo 0) {
                                        if (itemCellFound)
                                            break
                                        // If any cell under the span at this origin is occupied,
                                        // the labeled continue skips to the next x.
                                        x@ for (x in x1 - 1 downTo 0) {
                                            for (x2 in 0 until spanX) {
                                                for (y2 in 0 until spanY) {
                                                    if (occupied[x + x2][y + y2]) {
                                                        continue@x
                                                    }
                                                }
                                            }
                                            pos[0] = x
                                            pos[1] = y
                                            itemCellFound = true
                                            break
                                        }
                                    }
                                    val cellX = pos[0]
                                    val cellY = pos[1]
                                    // Positions become linear reading-order indexes, so cell (1,2)
                                    // on a 4-column grid gives 2*4+1 = 9. If no area was found,
                                    // pos stays (-1,-1) and the index is negative, so the item is
                                    // skipped.
                                    val reverseIndex = cellY * cellLayout.mCountX + cellX
                                    val curIndex = params.cellY * cellLayout.mCountX + params.cellX
                                    if (reverseIndex < 0) {
                                        continue
                                    }
                                    // Items only ever move forward. A free area at or before the
                                    // current position leaves the item in place.
                                    if (reverseIndex <= curIndex) {
                                        continue
                                    }
                                    cellLayout.animateChildToPosition(
                                        child, cellX, cellY, 150,
                                        start, true, true
                                    )
                                    // Animations are staggered with a shrinking gap: start times
                                    // run 0, 30, 57, 81 as the delay decays 30, 27, 24.3 by a
                                    // factor of 0.9.
                                    start = (start + delay).toInt()
                                    info.requiresDbUpdate = true
                                    delay = (delay * 0.9).toFloat()
                                }
                                // Positions are written once after all moves, covering the items
                                // marked with requiresDbUpdate.
                                workspace.updateItemLocationsInDatabase(cellLayout)
                            }
                        }
                    }
                    Launcher.getTidyFlags(launcher5)[0] = true
                }
            }
            1 -> {
                val launcher5 = owner
                if (launcher5.mOverviewCreateFolderTip.visibility != View.VISIBLE) return
                // A folder is created only when a folder helper exists and it allows creation.
                if (Launcher.getFolderHelper(launcher5) != null && Launcher.getFolderHelper(launcher5).isEnableCreateFolder(-1, true)) {
                    launcher5.mWorkspace.createFolderWithDragviews()
                }
            }
            2 -> {
                val run2 = LauncherRunnable(this, 11)
                val activity: Activity = owner
                // pendingRun holds the runnable this listener last posted, and it is removed
                // before the new one is posted. Rapid taps therefore run only the last request
                // after the delay. On the first tap nothing is pending, and removing the unposted
                // new runnable has no effect.
                activity.window.decorView.handler.removeCallbacks(pendingRun ?: run2)
                activity.window.decorView.handler.postDelayed(run2, Launcher.SCALE_ANIMATION_DELAYED)
                pendingRun = run2
            }
            3 -> {
                val run3 = LauncherRunnable(this, 12)
                val activity: Activity = owner
                activity.window.decorView.handler.removeCallbacks(pendingRun ?: run3)
                activity.window.decorView.handler.postDelayed(run3, Launcher.SCALE_ANIMATION_DELAYED)
                pendingRun = run3
            }
            4 -> {
                val run4 = DeferredActionRunnable(this, 1)
                val activity: Activity = owner
                activity.window.decorView.handler.removeCallbacks(pendingRun ?: run4)
                activity.window.decorView.handler.postDelayed(run4, Launcher.SCALE_ANIMATION_DELAYED)
                pendingRun = run4
            }
            5 -> {
                val run5 = LauncherRunnable(this, 13)
                val activity: Activity = owner
                activity.window.decorView.handler.removeCallbacks(pendingRun ?: run5)
                activity.window.decorView.handler.postDelayed(run5, Launcher.SCALE_ANIMATION_DELAYED)
                pendingRun = run5
            }
            6 -> {
                // Launcher settings.
                val run6 = LauncherRunnable(this, 14)
                val activity: Activity = owner
                activity.window.decorView.handler.removeCallbacks(pendingRun ?: run6)
                activity.window.decorView.handler.postDelayed(run6, Launcher.SCALE_ANIMATION_DELAYED)
                pendingRun = run6
            }
            7 -> {
                // Search.
                owner.onSearchRequested()
            }
            else -> {
                // Voice.
                owner.startVoice()
            }
        }
    }

}
