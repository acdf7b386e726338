/*
 * Bundles several callback interfaces into one class over a single untyped constructor argument.
 * Each callback casts dialog to the type it works on, so an instance is usable only for the
 * callbacks whose cast matches what was passed, and any other one throws ClassCastException. The
 * callbacks cover package filtering, drag exit on alarm, folder page actions, ripple completion on
 * the terms screen and the theme preference icon.
 */
package com.model.creative.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.example.search.view.RippleView
import com.model.creative.launcher.guide.QuickSettingActivity
import com.model.creative.launcher.setting.data.SettingData
import com.model.creative.launcher.setting.sub.CustomPreference
import com.model.creative.launcher.widget.QuickAction
import app.theme.ui.RippleCompleteListener
import executor.TaskExecutor
import themeripple.CompleteListener

internal class Launcher16( val dialog: Any) : RippleCompleteListener,ParallelSpaceTipsDialog.OnGoButtonOnclickListener,
    OnAlarmListener, LauncherModel.ItemInfoFilter, CompleteListener, QuickAction.onActionListener, CustomPreference.OnPreferenceVisibleListener {

    override fun filterItem(
        parent: FolderInfo?, info: ItemInfo?,
        cn: ComponentName
    ): Boolean {
        // Matches only items whose component package equals the package name held in dialog;
        // parent and info are ignored.
        return cn.packageName == dialog as String
    }

    override fun onAlarm() {
        (dialog as AppsCustomizePagedView).completeDragExit()
    }


    override fun onActionClick(view: View?, actionId: Int, key: Any?) {
       val uninstall =  dialog as Workspace25
        // Action 121 opens folder page 0, 122 page 1 and 128 page 3; other ids do nothing.
        when (actionId) {
            121 -> (uninstall.view as FolderIcon).expandFolder(
                0
            )
            122 -> (uninstall.view as FolderIcon).expandFolder(
                1
            )
            128 -> (uninstall.view as FolderIcon).expandFolder(
                3
            )
        }
        return
    }

    override fun onComplete(view: com.welrovan.theme.store.RippleView?) {
        // Throws if the view is null; otherwise a MixedTaskRunnable of kind 0 runs on the view's
        // thread after 100 ms.
        view!!.postDelayed(
            MixedTaskRunnable(
                0,
                this,
                view
            ), 100
        )
    }

    override fun onComplete(view: RippleView?) {
        TaskExecutor.execute(
            InitTask(this, 0)
        )
        val termsView = dialog as LauncherLoadingTermsView
        // Only these launcher variants open QuickSettingActivity from the terms view's activity;
        // iOS-style builds bind common apps instead, and the rest do neither.
        if (Utilities.IS_XDROID_LAUNCHER || Utilities.IS_LOVER_LAUNCHER || Utilities.IS_OS14_LAUNCHER) {
            val activity = LauncherLoadingTermsView.getActivity(termsView)
            val i = Intent(
                activity,
                QuickSettingActivity::class.java
            )
            activity.startActivity(i)
        } else if (Utilities.IS_IOS_LAUNCHER) {
            (LauncherLoadingTermsView.getActivity(termsView) as Launcher).bindIOSCommonApps()
        }
        // A zero delay still queues the Launcher38 task on the current thread's looper instead of
        // running it inline.
        Handler().postDelayed(
            Launcher38(this, 16), 0
        )

        SettingData.setIsFirstRunWelcome(
            termsView.context,
            false
        )
        TaskExecutor.execute(Cling1(this, 14))
    }

    override fun onPreferenceVisible() {
       val launcherSetting =  dialog as LauncherSetting
        val widgetLayout = ImageView(launcherSetting)
        val mThemePackageName = SettingData.getThemePackageName(
            launcherSetting
        )
        var icon: Drawable?
        try {
            // Built-in theme names use the bundled setting_theme_bg image; any other name is
            // looked up as an installed package's icon.
            if ((mThemePackageName == "com.model.creative.launcher.androidL" || mThemePackageName == "native")
                || mThemePackageName == "com.model.creative.launcher.colortheme"
                || mThemePackageName == "com.model.creative.launcher"
            ) {
                widgetLayout.setImageResource(R.drawable.setting_theme_bg);
            }else{
                icon =
                    launcherSetting.packageManager.getApplicationIcon(
                        mThemePackageName
                    )
                widgetLayout.setImageDrawable(icon)
            }

        } catch (e: PackageManager.NameNotFoundException) {
            // A theme package that is not installed leaves the image empty, but it is still set as
            // the preference's widget layout.
            e.printStackTrace()
        }
        LauncherSetting.getThemePreference(launcherSetting).setWidgetLayout(widgetLayout)
    }

}
