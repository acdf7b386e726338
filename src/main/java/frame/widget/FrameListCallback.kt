/*
 * Receives the frame list from a Request and loads the matching FrameWidgetBeans into
 * FrameEditActivity, then hands the adapter to a task run on the UI thread. Results and upgrades
 * take the same path, and the activity's cachedFrames lets a repeat delivery with an unchanged
 * count be skipped.
 */
package frame.widget

import app.async.tasks.RunnableTask
import com.lib.request.NodeBean
import com.lib.request.Request
import com.widgetbox.lib.framewidget.FrameEditActivity
import com.widgetbox.lib.framewidget.FrameWidgetBean
import util.CommonUtil

class FrameListCallback(
    private val activity: FrameEditActivity,
    private val adapter: FrameAdapter
) : Request.Callback<FrameWidgetBean> {
    fun applyFrames(frameWidgets: ArrayList<NodeBean<FrameWidgetBean>>) {
        val cached = activity.cachedFrames
        // Only the count is compared, so a new list with as many nodes as the cached one is
        // ignored.
        if (cached != null && cached.size == frameWidgets.size) {
            return
        }

        activity.frames.clear()
        for (bean in frameWidgets) {
            // Frame12 keeps only photo_wall_2x2 nodes and Frame17 keeps only photo_wall_4x2 nodes.
            // For any other key nothing is added, and frames ends up empty.
            if (activity.frameKey == "Frame12" &&
                (bean.resources as FrameWidgetBean).frame_type == "photo_wall_2x2"
                ||
                activity.frameKey == "Frame17" &&
                (bean.resources as FrameWidgetBean).frame_type == "photo_wall_4x2"
            ) {
                (bean.resources as FrameWidgetBean).frame_preview = bean.preview
                (bean.resources as FrameWidgetBean).frame_name = bean.name
                activity.frames.add(bean.resources as FrameWidgetBean)
                // A node whose name matches the current frame's name becomes the selection, and
                // the activity's copyFiles and defaultLabel are pushed into it and into the edit
                // state.
                if (bean.name == activity.currentFrame().frame_name) {
                    activity.selectedFrame = bean.resources as FrameWidgetBean
                    activity.editState().selected = activity.currentFrame()

                    activity.selectedFrame = bean.resources as FrameWidgetBean
                    activity.currentFrame().copyFiles = activity.copyFiles
                    activity.editState().setLabel(activity.defaultLabel)
                }
            }
        }
        activity.cachedFrames = frameWidgets
        activity.runOnUiThread(RunnableTask(28, activity, adapter))
    }

    override fun onFail(t: Throwable) {

    }

    override fun onResult(resultXml: ArrayList<NodeBean<FrameWidgetBean>>) {
        applyFrames(resultXml)
    }

    override fun onUpgrade(resultXml: ArrayList<NodeBean<FrameWidgetBean>>) {
        applyFrames(resultXml)
    }

    override fun onRawResult(rawJSon: String?) {
        // A null body is logged as the text "null".
        CommonUtil.logError(rawJSon.toString())
    }
}
