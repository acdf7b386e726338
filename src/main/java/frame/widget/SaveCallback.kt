package frame.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import com.widgetbox.lib.framewidget.FrameEditActivity

/**
 * The end of saving a frame: the progress goes away; a saved frame is handed back to the caller
 * under "save_path", with its name under "frame_name", and the editor closes.
 */
class SaveCallback(val activity: FrameEditActivity, val savePath: String, val kind: Int) {
    fun done(saved: Boolean) {
        activity.binding.progressLayout.visibility = View.GONE
        if (saved) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("save_path", savePath)
                .putExtra("frame_name", activity.currentFrame().frame_name))
            activity.finish()
        }
    }
}
