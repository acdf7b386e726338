package app.ui.binding

import android.view.View
import com.galnerel.edit.studio.MainActivity
import com.galnerel.edit.studio.R

/**
 * The editor's buttons: 0 leaves it, 1 saves and applies the pack, 2 saves it and shows the
 * preview, any other kind asks for a name and creates the icon pack.
 */
class PreviewButtonClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.loadPreview(true)
            2 -> activity.loadPreview(false)
            else -> activity.showNameDialog(activity.getString(R.string.lib_create_icon_pack))
        }
    }
}
