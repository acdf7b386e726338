/*
 * Closes the hide-app notice when OK is pressed and, if the checkbox is ticked, turns the notice
 * off for later.
 */
package com.model.creative.launcher

import android.view.View
import android.widget.CheckBox

import com.model.creative.launcher.setting.data.SettingData

internal class HideAppNoticeOkListener( private val launcher: Launcher, private val checkBox: CheckBox) : View.OnClickListener{
    override fun onClick(v: View?) {
        // With no root layout the notice reference is left as is, but the checkbox is still
        // honoured.
        if (Launcher.getRootLayout(launcher) != null) {
            Launcher.getRootLayout(launcher).removeView(launcher.hideAppNotice
            )

            launcher.hideAppNotice = null
        }
        val isChecked = checkBox.isChecked
        if (isChecked) {
            SettingData.setIsShowHideAppNotice(launcher, false)
        }
    }
}
