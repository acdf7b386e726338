/*
 * Opens targetLink in the store through UIUtil.gotoGooglePlayByUrl from the given activity, then
 * dismisses the rating dialog.
 */
package com.model.creative.launcher

import android.app.Activity
import android.view.View

import com.model.creative.launcher.dialog.MaterialDialog
import com.model.creative.launcher.util.UIUtil

internal class RatePromptRateListener( private val activity: Activity, private val targetLink: String, private val dialog: MaterialDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        UIUtil.gotoGooglePlayByUrl(
            activity,
            targetLink
        )
        dialog.dismiss()
    }
}
