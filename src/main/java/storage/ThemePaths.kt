package storage

import android.content.Context
import android.os.Environment
import java.io.File

/** Where downloaded store themes are unpacked: one folder per theme, beside its zip. */
object ThemePaths {
    /** The themes' folder, ending with a separator. */
    @JvmStatic
    val themeRoot: String
        get() = "$themePath/"

    @JvmStatic
    val themePath: String
        get() = Environment.getExternalStorageDirectory().path + "/.ThemePlay"

    @JvmStatic
    fun hasFile(path: String?): Boolean = path != null && File(path).exists()

    /** A preview file that can't be decoded is removed, so the next bind falls back to its URL. */
    @JvmStatic
    fun onDecodeFailed(path: String?) {
        if (path != null) File(path).delete()
    }

    @JvmStatic
    fun deletePath(path: String) {
        File(path).deleteRecursively()
    }

    /** Gives the clock widget widgetId the clock style name, kept in "clock_widget_pref". */
    @JvmStatic
    fun apply(context: Context, widgetId: Int, name: String?) {
        context.getSharedPreferences("clock_widget_pref", Context.MODE_PRIVATE).edit()
            .putString("clock_style_$widgetId", name).apply()
    }
}
