package app.theme.preview

import android.content.Context
import android.widget.ArrayAdapter
import com.welrovan.theme.R

/** Kind 0: the test directory spinner lists the directory names of the new test config. */
class ThemesChangedRunnable(
    val fragment: ThemeTabsFragment,
    val kind: Int,
    val context: Context,
    val themes: Array<String>
) : Runnable {
    override fun run() {
        fragment.binding.testDirSpinner.adapter = ArrayAdapter(context, R.layout.item_str, themes)
    }
}
