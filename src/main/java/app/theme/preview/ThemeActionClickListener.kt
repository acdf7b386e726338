/*
 * Handles two header actions of ThemeTabsFragment, chosen by type. Type 0 opens a single-choice
 * sort dialog, and any other value opens search with the "theme" state. The dialog preselects the
 * sort position saved in shared preferences. It hands each choice to SettingsDialogClickListener
 * together with the value table, the context and the fragment.
 */
package app.theme.preview

import android.content.Context
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.MaterialShapeDrawable
import ld.ColorStringUtils

class ThemeActionClickListener(fragment: ThemeTabsFragment, type: Int) : View.OnClickListener {

    val type: Int
    val fragment: ThemeTabsFragment

    init {
        this.type = type
        this.fragment = fragment
    }

    override fun onClick(v: View?) {
        val f = fragment
        when (type) {
            0 -> {
                // Sort Action
                val context = f.activity ?: return
                val builder = MaterialAlertDialogBuilder(context, R.style.RoundShapeThemeOverlay)
                builder.setTitle(R.string.dialog_wall_sort_title)

                val values = intArrayOf(0, 1, 2, 3)
                val items = context.resources.getStringArray(R.array.theme_sort_options)

                val pref = context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE)
                // The saved value is used as a position in items. The default 0 preselects the
                // first option.
                val currentCheckedItem = pref.getInt("theme_latest_sort", 0)

                builder.setSingleChoiceItems(items, currentCheckedItem, SettingsDialogClickListener(values, 0, context, f))

                val background = builder.background
                // Corners are rounded only when the builder's background is a
                // MaterialShapeDrawable.
                if (background is MaterialShapeDrawable) {
                    val cornerSize = context.resources.getDimension(R.dimen.corner_size_32)
                    background.setCornerSize(cornerSize)
                }
                builder.show()
            }
            else -> {
                // Search Action
                val state = "theme"
                ColorStringUtils.startSearchActivity(f.requireContext(), state)
            }
        }
    }
}
