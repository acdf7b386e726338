package helpers

import android.content.Context
import app.settings.SettingsStore

object ContextUtils {
    /** A colour picked in a panel is saved like any other change. */
    @JvmStatic
    fun onColorApplied(context: Context) = SettingsStore.save(context)
}
