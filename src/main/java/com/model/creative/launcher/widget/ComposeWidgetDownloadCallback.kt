/*
 * Passes download outcomes to the main thread. onSuc and onError each wrap the fragment, spinner,
 * type and adapter in a ComposeWidgetUiTask, and progress reports are ignored.
 */
package com.model.creative.launcher.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lib.request.Request
import app.async.tasks.ComposeWidgetUiTask

class ComposeWidgetDownloadCallback(private val fragment: ComposeWidgetBottomDialogFragment, private val progress: View, private val type: String, private val adapter: RecyclerView.Adapter<*>) : Request.DownloadCallback {
    override fun onSuc() {
        // If the fragment has no activity, the success is dropped without touching any view.
        val activity = fragment.activity ?: return
        activity.runOnUiThread(ComposeWidgetUiTask(progress, fragment, type, adapter, 3))
    }

    override fun onError() {
        // the spinner goes, and a later tap asks again
        fragment.activity?.runOnUiThread(ComposeWidgetUiTask(type, fragment, adapter, progress, 4))
    }

    override fun onProgress(progress: Long, total: Long) {

    }
}
