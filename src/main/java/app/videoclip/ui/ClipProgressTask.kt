package app.videoclip.ui

import com.videoclip.VideoClipActivity

/** Shows the clipper's progress, 0 to 1; at 1 the clip is done and its result is handed back. */
class ClipProgressTask(val activity: VideoClipActivity, val progress: Double) : Runnable {
    override fun run() {
        activity.getBinding().progressBar.progress = (progress * 100).toInt()
        if (progress >= 1.0) {
            ClipResultTask(activity, 1).run()
        }
    }
}
