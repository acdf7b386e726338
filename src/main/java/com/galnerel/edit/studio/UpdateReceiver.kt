package com.galnerel.edit.studio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears "UPDATE_ICONS", sent when a panel changed the open pack, and draws the preview again.
 */
class UpdateReceiver(val activity: MainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.refreshPreviewIfChanged()
    }
}
