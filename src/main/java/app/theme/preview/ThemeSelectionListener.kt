/*
 * Persists the spinner's chosen theme name in default shared preferences, then starts
 * ThemeConfigService; the write comes first, so the service reading those preferences sees the new
 * name, since apply updates memory at once.
 */
package app.theme.preview

import android.preference.PreferenceManager
import android.view.View
import android.widget.AdapterView
import androidx.core.content.edit
import com.welrovan.theme.store.config.ThemeConfigService
import kotlin.jvm.internal.Ref

class ThemeSelectionListener(
    val fragment: ThemeTabsFragment,
    val themes: Ref.ObjectRef<Array<String>>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val context = fragment.requireContext()
        // Reads the array through the holder at selection time, so a replaced array is seen;
        // position must lie within it.
        val theme = themes.element[position]
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit {
                putString("theme_test_theme_name", theme)
            }
        ThemeConfigService.start(fragment.requireContext())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // ignore
    }
}
