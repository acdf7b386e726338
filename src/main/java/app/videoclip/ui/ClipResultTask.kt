/*
 * Ends a clip job on the activity. Both modes hide its progress and toast a string resource. Mode
 * 0 stops there, while other modes also return RESULT_OK with playSpeed under video_speed and
 * finish the activity.
 */
package app.videoclip.ui

import android.app.Activity
import android.content.Intent
import com.videoclip.VideoClipActivity
import utils.ListUtils

public class ClipResultTask(val activity: VideoClipActivity, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                activity.hideProgress()
                val errorMsg = activity.getString(2131953792)
                ListUtils.showToast(activity, errorMsg)
            }
            else -> {
                activity.hideProgress()
                val successMsg = activity.getString(2131953793)
                ListUtils.showToast(activity, successMsg)

                val data = Intent()
                data.putExtra("video_speed", activity.playSpeed)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        }
    }
}
