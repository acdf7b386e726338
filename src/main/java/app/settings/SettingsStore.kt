package app.settings

import android.content.Context
import android.content.Intent

/**
 * The icon studio's panels edit the open config in place; save tells the editor (its
 * "UPDATE_ICONS" receiver) that the config changed, so that it draws the preview again.
 */
object SettingsStore {
    @JvmStatic
    fun save(context: Context) {
        context.sendBroadcast(Intent("UPDATE_ICONS").setPackage(context.packageName))
    }
}
