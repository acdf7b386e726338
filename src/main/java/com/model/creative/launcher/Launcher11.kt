/*
 * Runs one launcher follow-up action chosen by kind: binding common favorites, finishing item
 * binding, applying package updates, hiding the notification bar, ending the process, running a
 * Cling1 on the UI thread or showing the teaching view; any other kind focuses the widgets view.
 */
package com.model.creative.launcher

import android.os.Process

import com.umeng.analytics.MobclickAgent

internal class Launcher11(val launcher: Launcher, private val kind: Int) : Runnable{
    override fun run() {
        when(kind){
            0 -> {
                launcher.bindCommonItems(LauncherProvider.mCommonFavorite)
                Launcher.getModel(launcher).verityApplication()
            }
            1 ->{
                launcher.onFinishBindingItems()
            }
            2 -> {
                launcher.bindPackagesUpdated(
                    Launcher.getUpdatedPackages(launcher)
                )
                Launcher.afterPackagesUpdated(launcher)
            }
            3 ->{
                launcher.hideNotificationBar()
            }
            4 ->{
                // The analytics agent is told before the process is killed, since nothing in this
                // process runs afterwards.
                MobclickAgent.onKillProcess(launcher)
                Process.killProcess(Process.myPid())
            }
            5 -> {
                launcher.runOnUiThread(
                    Cling1(this,12)
                )
            }
            6 ->{
                launcher.showTeachingView()
            }
            else ->{
                launcher.mWidgetsView.requestFocus()
            }
        }
    }
}
