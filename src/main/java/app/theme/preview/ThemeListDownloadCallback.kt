package app.theme.preview

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.lib.request.Request
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.ArrayList

/**
 * Stores the downloaded theme list config and refreshes the fragment
 * when the number of themes differs from the current one.
 */
class ThemeListDownloadCallback(
    val file: File,
    val context: Context,
    val themes: Ref.ObjectRef<Array<String>>,
    val fragment: ThemeTabsFragment
) : Request.DownloadCallback {

    override fun onError() {
        runCatching { file.delete() }
    }

    override fun onProgress(current: Long, total: Long) {}

    override fun onSuc() {
        // The raw text is cached before parsing, so content that later fails to parse is still
        // stored.
        val json = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString("test_themes_dir_cfg", json)
        }
        // If "theme" is absent, array is null and the loop throws; runCatching swallows that, so
        // nothing is refreshed.
        runCatching {
            val array = JSONObject(json).optJSONArray("theme")
            val list = ArrayList<String>()
            for (i in 0 until array.length()) {
                list.add(array.optString(i))
            }
            val newThemes = list.toTypedArray()
            if (newThemes.size != themes.element.size) {
                // Posted to the spinner so the refresh runs on its UI message queue.
                fragment.binding.testDirSpinner.post(ThemesChangedRunnable(fragment, 0, context, newThemes))
            }
        }
        // The downloaded file is only needed until its content is cached.
        runCatching { file.delete() }
    }
}
