/*
 * Mode 0 starts a clip job. It validates the selected range, shows the progress overlay, derives
 * the output size and frame rate, configures a VideoClipper and runs it on an executor, with a
 * MultiCallbackHandler reporting errors and progress back to the activity. The click returns
 * without waiting for the job. Any other mode just calls onBackPressed.
 */
package app.videoclip.ui

import android.content.Context
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.WindowManager
import app.task.DelayedViewAction
import clip.VideoClipper
import com.videoclip.VideoClipActivity
import filter.ClipSetting
import media.Size
import utils.CommonUtils
import utils.ListUtils
import java.util.concurrent.Executors

public class VideoClipClickListener(val activity: VideoClipActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val startTime = activity.startTime
                val endTime = activity.endTime
                val duration = activity.duration
                // Also rejects a range longer than 30000 or shorter than 3000 in the activity's
                // time units, which covers an end before the start; for example, start 1000 needs
                // an end from 4000 to 31000.
                if (duration <= 0 || endTime > duration // Duration check
                    || startTime < 0 || endTime > startTime + 30000 || endTime < startTime + 3000) { // Bounds checks

                    val content = activity.getString(2131953801)
                    ListUtils.showToast(activity, content)
                    return
                }

                activity.getBinding().progressMask.visibility = View.VISIBLE
                activity.getBinding().progressBar.visibility = View.VISIBLE

                val clipSetting = ClipSetting(6)

                var outputWidth: Int
                var outputHeight: Int

                if (activity.fitScreen) {
                    // Crop to the screen's aspect ratio
                    val display = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    val point = Point()
                    display.getRealSize(point)
                    val path = activity.getVideoPath()
                    val dimens = CommonUtils.getVideoSize(activity, activity.videoUri, path)
                    val screenRatio = point.x.toFloat() / point.y
                    val viewRatio = dimens.x / dimens.y.toFloat()
                    outputWidth = dimens.x
                    outputHeight = dimens.y
                    // The side that is too long for the screen ratio is cut. For example, a
                    // 1080x1920 screen (0.5625) and a 1920x1080 video (about 1.78) give width
                    // 0.5625 * 1080 = 607.5, truncated to 607, which is then made even below as
                    // 606.
                    if (screenRatio.toDouble() > viewRatio.toDouble()) {
                        outputHeight = (outputWidth / screenRatio).toInt()
                    } else if (screenRatio.toDouble() < viewRatio.toDouble()) {
                        outputWidth = (screenRatio * outputHeight).toInt()
                    }
                    // Each side is rounded down to an even number.
                    if (outputWidth % 2 != 0) {
                        outputWidth--
                    }
                    if (outputHeight % 2 != 0) {
                        outputHeight--
                    }
                } else {
                    val path = activity.getVideoPath()
                    val dimens = CommonUtils.getVideoSize(activity, activity.videoUri, path)
                    outputWidth = dimens.x
                    outputHeight = dimens.y
                }

                val path = activity.getVideoPath()
                var fps = 0
                val uri = activity.videoUri

                val mmr = MediaMetadataRetriever()
                try {

                    // Read the frame rate from the video's metadata
                    if (uri != null) {
                        mmr.setDataSource(activity, uri)
                    } else {
                        mmr.setDataSource(path)
                    }
                    val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    val frameCount = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)
                    // The frame interval in ms is the integer duration divided by the frame count,
                    // so 10000 ms and 300 frames give 33 and then 30 fps. An interval of 0 gives
                    // Infinity, which toInt turns into Int.MAX_VALUE. A missing key fails the !!,
                    // and a zero frame count throws ArithmeticException; both are caught below,
                    // leaving fps at 0.
                    val frameRate = 1000 / (duration!!.toLong() / frameCount!!.toLong()).toFloat()
                    fps = frameRate.toInt()

                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    // Release the meta retriever!
                    try {
                        mmr.release()
                    } catch (ignored: Exception) {
                    }
                }

                val path2 = activity.getVideoPath()
                val output = activity.getOutputPath()
                // A failed read leaves fps at 0, which the lower clamp raises to 24; 30 passes
                // unchanged and 120 drops to 60.
                fps = fps.coerceAtMost(60) // Maximum of 60fps
                fps = fps.coerceAtLeast(24) // Minimum of 24fps

                val cropTask = VideoClipper(path2, output)
                cropTask.frameRate = fps
                cropTask.contentResolver = activity.contentResolver
                cropTask.context = activity
                cropTask.uri = activity.videoUri
                cropTask.setting = clipSetting
                cropTask.outputMode = 2
                cropTask.outputSize = Size(outputWidth, outputHeight)
                cropTask.startTime = activity.startTime
                cropTask.endTime = activity.endTime
                // Because it targets the activity, this listener posts clip errors and progress
                // back onto the activity's UI thread.
                cropTask.listener = MultiCallbackHandler(activity, 0)
                // A single-thread executor is created only when the clipper has none set.
                if (cropTask.executor == null) {
                    cropTask.executor = Executors.newSingleThreadExecutor()
                }
                cropTask.executor!!.execute(DelayedViewAction(cropTask, 15))
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
