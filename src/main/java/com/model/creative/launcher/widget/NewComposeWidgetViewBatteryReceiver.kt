/*
 * Updates a NewComposeWidgetView from battery broadcasts by showing the level as text, scaling a
 * clip drawable and refreshing the widget's battery list.
 */
package com.model.creative.launcher.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ClipDrawable

class NewComposeWidgetViewBatteryReceiver(
    private val widget: NewComposeWidgetView
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // When the extra is missing, the level is taken as 100. A ClipDrawable level runs from 0
        // to 10000, so level * 100 maps percent onto that range: 57 becomes 5700.
        val level = intent.getIntExtra("level", 100)
        with(widget) {
            batteryTextView?.text = "$level%"
            if (batteryClipView?.drawable is ClipDrawable) {
                (batteryClipView?.drawable as ClipDrawable).level = level * 100
            }
            configBatteryList()
        }
    }
}
