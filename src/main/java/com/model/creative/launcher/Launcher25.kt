/*
 * Handles a pick in the choose-apps list: the chosen app may first replace the tapped shortcut,
 * then the app is launched and the chooser is removed from the drag layer.
 */
package com.model.creative.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView

import com.model.creative.launcher.compat.UserHandleCompat
import com.model.creative.launcher.dialog.ChooseAppsLayout

internal class Launcher25( private val launcher: Launcher, private val subList: ArrayList<*>,
                          private val dialog: ChooseAppsLayout, private val v: View) : AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val appInfo = subList[position] as AppInfo
        if (dialog.isSetDefault) {
            // In set-default mode the new ShortcutInfo keeps the tapped shortcut's cell, screen,
            // id and container, so the database update rewrites the same row.
            val favorite = v.tag as ShortcutInfo
            val newAppInfo = ShortcutInfo(appInfo)
            newAppInfo.cellX = favorite.cellX
            newAppInfo.cellY = favorite.cellY
            newAppInfo.screenId = favorite.screenId
            newAppInfo.id = favorite.id
            newAppInfo.container = favorite.container
            val itemView = v as BubbleTextView
            // The chosen component's cached icon is dropped before the view is rebound with it.
            Launcher.getIconCache(launcher).remove(
                newAppInfo.intent.component,
                UserHandleCompat.myUserHandle()
            )
            itemView.applyFromShortcutInfo(newAppInfo, Launcher.getIconCache(launcher))
            LauncherModel.updateItemInDatabase(launcher, newAppInfo)
        }
        var intent: Intent? = null
        val mContext: Context = LauncherApplication.getContext()
        val packageName = appInfo.componentName.packageName
        val packageManager = mContext.packageManager
        intent = packageManager.getLaunchIntentForPackage(packageName)
        // A package without a launchable activity yields null and nothing starts; NEW_TASK is
        // required because the start uses the application context.
        if (intent != null){
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            mContext.startActivity(intent)
        }
        Launcher.getDragLayer(launcher).removeView(dialog)
    }

}
