/*
 * Postpones the rating prompt: the shared prompt count goes up by one, for example 2 becomes 3,
 * and the dialog closes.
 */
package com.model.creative.launcher

import android.view.View

import com.model.creative.launcher.dialog.MaterialDialog

internal class RatePromptLaterListener(private val dialog: MaterialDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        Launcher.setPromptCount(Launcher.getPromptCount() + 1)
        dialog.dismiss()
    }

}
