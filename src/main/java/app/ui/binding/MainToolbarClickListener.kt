package app.ui.binding

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.theme.preview.LambdaDispatcher
import com.galnerel.edit.studio.MainActivity
import iconpicker.ui.IconListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.IconPackSettingFragment

/**
 * The editor's toolbar: 0 draws the preview again, 1 opens the app picker (the app picked is the
 * one the preview shows), 2 the icon pack setting, any other kind saves the pack's configs.json.
 */
class MainToolbarClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.refreshPreviewIfChanged()
            1 -> {
                val preview = LambdaDispatcher(activity, 14)
                IconListFragment().apply {
                    onIconClick = { preview(it) }
                    onIconLongClick = onIconClick
                }.show(activity.supportFragmentManager, "IconListFragment")
            }
            2 -> {
                val config = activity.iconConfigState.value ?: return
                IconPackSettingFragment().apply { this.config = config }
                    .show(activity.supportFragmentManager, "IconPackSettingFragment")
            }
            else -> activity.lifecycleScope.launch(Dispatchers.IO) { saveConfigs(activity, false) }
        }
    }
}
