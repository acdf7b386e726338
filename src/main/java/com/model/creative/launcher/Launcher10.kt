/*
 * Click listener for a MaterialDialog button that closes the dialog; every kind value, including
 * any outside 0 to 2, reaches the same dismiss call, so kind does not change the outcome.
 */
package com.model.creative.launcher

import android.view.View

import com.model.creative.launcher.dialog.MaterialDialog

internal class Launcher10( private val dialog: MaterialDialog, private val kind: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
