/*
 * Copies the checkbox's current state into the launcher's tidyIconWithRarely setting on each
 * click, so checked turns it on and unchecked turns it off.
 */
package com.model.creative.launcher

import android.view.View
import android.widget.CheckBox

internal class TidyWithRarelyListener( private val launcher: Launcher, private val tidyIconWithRarely: CheckBox ) : View.OnClickListener{
    override fun onClick(v: View?) {
        val isChecked =
        tidyIconWithRarely.isChecked
        Launcher.setTidyIconWithRarely(launcher, isChecked)
    }
}
