/*
 * Runs one of many deferred actions, picked by the integer `type`, on the object `t`. Each branch
 * casts `t` to the class that branch expects, so a type paired with the wrong object throws
 * ClassCastException when run. Types 11 to 14 receive a LauncherClickListener and act on its
 * owning launcher. Types 22 and the default branch share a WidgetPreviewLoader's unused-bitmap
 * list and lock on it: one drains the list and the other feeds it.
 */
package com.model.creative.launcher

import android.content.ComponentName
import android.content.Intent
import android.graphics.Point
import android.os.Process
import android.util.DisplayMetrics
import android.view.View
import android.widget.PopupWindow
import analytics.AppUtils
import com.android.wallpaperpicker.WallpaperPickerActivity
import com.model.creative.launcher.setting.data.SettingData
import com.umeng.analytics.MobclickAgent
import kotlin.math.min

class LauncherRunnable internal constructor(
    val t: Any,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val ripple = t as LauncherLoadingRippleBackground
                ripple.init()
                ripple.showWaveAnimation()
            }
            1 -> {
                val folderCallback = t as FolderCallback
                // The launcher is recreated only when the tab host's context is a Launcher;
                // otherwise nothing happens.
                if (AppsCustomizeTabHost.getLauncherContext((folderCallback.owner as AppsCustomizeTabHostCallback).owner) is Launcher) {
                    (AppsCustomizeTabHost.getLauncherContext((folderCallback.owner as AppsCustomizeTabHostCallback).owner) as Launcher).recreate()
                }
            }
            2 -> {
                val tabHostCallback = t as AppsCustomizeTabHostCallback
                if (AppsCustomizeTabHost.getLauncherContext(tabHostCallback.owner) is Launcher) {
                    (AppsCustomizeTabHost.getLauncherContext(tabHostCallback.owner) as Launcher).recreate()
                }
            }
            3 -> {
                val helper = t as CheckLongPressHelper
                // The long click fires only while the view is still attached and focused, and not
                // when a long press was already recorded. A handled long click clears the pressed
                // state and cancels the pending press. A ClassCastException during dispatch also
                // cancels it.
                if (CheckLongPressHelper.view(helper).parent != null && CheckLongPressHelper.view(helper).hasWindowFocus()) {
                    if (CheckLongPressHelper.isLongPressed(helper)) return
                    try {
                        val handled = CheckLongPressHelper.view(helper).performLongClick()
                        if (handled) {
                            CheckLongPressHelper.view(helper).isPressed = false
                            CheckLongPressHelper.cancelLongPress(helper)
                        }
                    } catch (e: ClassCastException) {
                        CheckLongPressHelper.cancelLongPress(helper)
                    }
                }
            }
            4 -> (t as PopupWindow).dismiss()
            5 -> {
                // The analytics library is told the process is ending before the process kills
                // itself.
                MobclickAgent.onKillProcess(EditItemInfo.getProcessInfo(t as EditItemInfo))
                Process.killProcess(Process.myPid())
            }
            6 -> FolderIcon.performDelayedAction(t as FolderIcon)
            7 -> {
                val select = t as IOSSelectUsedAppsActivity
                val launcherAppState = LauncherAppState.getInstance(select)
                if (launcherAppState != null) {
                    // The dynamic grid is built only when absent, from the real screen size and
                    // display metrics. The min and max sizes are equal in x and y, so the values
                    // passed are 1 and 1000.
                    if (launcherAppState.dynamicGrid == null) {
                        val mMinSize = Point()
                        val mMaxSize = Point()
                        mMinSize.x = 1
                        mMinSize.y = 1
                        mMaxSize.x = 1000
                        mMaxSize.y = 1000
                        val realSize = Point()
                        val display = select.windowManager.defaultDisplay
                        // getRealSize is tried first, and an Error falls back to getSize.
                        try {
                            display.getRealSize(realSize)
                        } catch (e: Error) {
                            display.getSize(realSize)
                        }
                        val dm = DisplayMetrics()
                        display.getMetrics(dm)
                        launcherAppState.initDynamicGrid(select,
                            false,
                            min(mMinSize.x, mMinSize.y),
                            min(mMaxSize.x, mMaxSize.y), realSize.x, realSize.y, dm.widthPixels,
                            dm.heightPixels)

                    }
                    LauncherAppState.getLauncherProvider().getCommonComponentName(launcherAppState.iconCache)
                    // The common favorites are copied into a new list, so later changes to the
                    // shared list don't reach the activity. Follow-up work is handed to the UI
                    // thread.
                    select.select = ArrayList(LauncherProvider.mCommonFavorite)
                    select.runOnUiThread(ClingRunnable(this, 9))
                }
            }
            8 -> (t as KKWidgetResizeFrame).snapToWidget(true)
            9 -> (t as LauncherShakeCallback).owner.mWorkspace.tidyByShakeLeftUp()
            10 -> {
                try {
                    // Blocks the running thread for one second before reporting to analytics and
                    // killing the process; an interrupt only logs the error and proceeds.
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                MobclickAgent.onKillProcess((t as FolderRestartCallback).launcher)
                Process.killProcess(Process.myPid())
            }
            11 -> (t as LauncherClickListener).owner.showWidgetsView(true)
            12 -> {
                val launcher = (t as LauncherClickListener).owner
                val desktopStyle: Int = SettingData.getDesktopStyleWallpaper(launcher)
                // Style 0 opens the in-app wallpaper picker with request code 10, style 1 opens
                // the system chooser, and any other value does nothing.
                if (desktopStyle == 0) {
                    val intent = Intent(Intent.ACTION_SET_WALLPAPER)
                    intent.component = ComponentName(
                        launcher.packageName,
                        WallpaperPickerActivity::class.java.name
                    )
                    launcher.startActivityForResult(intent, 10)
                } else if (desktopStyle == 1) {
                    launcher.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SET_WALLPAPER),
                            launcher.getString(R.string.chooser_wallpaper)
                        )
                    )
                }
            }
            13 -> (t as LauncherClickListener).owner.overviewModeWithAddEdit()
            14 -> {
                val settingLauncher = (t as LauncherClickListener).owner
                LauncherSetting.startLauncherSetting(settingLauncher)
            }
            15 -> LauncherAppWidgetHostView.resetViewState(t as LauncherAppWidgetHostView)
            16 -> {
                val ref16 = t as LauncherTermsCallback
                val dia = ref16.dialog as LauncherLoadingTermsView
                dia.setVisibility(View.GONE)
                // The content view is revealed and the terms marked accepted only when that view
                // exists. Acceptance further needs a callback.
                if (LauncherLoadingTermsView.getContentView(dia) != null) {
                    LauncherLoadingTermsView.getContentView(dia).visibility = View.VISIBLE
                    if (LauncherLoadingTermsView.getCallback(dia) != null) {
                        LauncherLoadingTermsView.getCallback(dia).state.accepted = true
                    }
                }
            }
            // Empty lists are passed for all four arguments.
            17 -> (t as Launcher).bindAppsAdded(
                ArrayList(),
                ArrayList(),
                ArrayList(),
                ArrayList()
            )
            18 -> {
                // Wakes up threads waiting on this runnable.
                synchronized(this) {
                    (this as java.lang.Object).notifyAll()
                }

            }
            19 -> (t as MemoryDumpActivity).finish()
            20 -> (t as PagedViewWidget).mShortPressTriggered = true
            21 -> if (PrimeSubsectionActivity.shouldShowTimeoutTip(t as PrimeSubsectionActivity)) {
                AppUtils.logUmengEvent(
                    t,
                    "click_pay_not_show_gpui_10s_timeout"
                )
            }
            22 -> {
                val loader = t as WidgetPreviewLoader
                // The lock keeps the default branch from adding bitmaps while the list is recycled
                // and cleared. Null and already-recycled entries are skipped.
                synchronized(loader.mUnusedBitmaps) {
                    for (bitmap in loader.mUnusedBitmaps) {
                        if (bitmap != null && !bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }
                    loader.mUnusedBitmaps.clear()
                }
            }
            else -> {
                val request = t as WidgetPreviewLoader.PreviewLoadRequest
                // The task's bitmap goes into the shared pool under the same lock. The task's
                // reference is then cleared so the task no longer holds it.
                synchronized(request.owner.mUnusedBitmaps) {
                    request.owner.mUnusedBitmaps.add(request.mTask.mBitmapToRecycle)
                }
                request.mTask.mBitmapToRecycle = null
            }
        }

    }
}
