/*
 * Applies a clock style chosen in a bottom sheet list. A style with no download URL is applied at
 * once. A downloadable style is applied only when its file is already on disk; otherwise the file
 * is downloaded and ComposeWidgetDownloadCallback is left to handle the loading view and the
 * refresh.
 */
package com.model.creative.launcher.widget

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lib.request.PrefUtils
import com.lib.request.Request
import com.model.creative.widget.OSBasicWidget
import app.theme.palette.ColorPalettes

class WidgetItemClickListener(
    private val item: ClockFreeStyleBean,
    private val fragment: ComposeWidgetBottomDialogFragment,
    private val position: Int,
    private val adapter: ComposeWidgetAdapter,
    private val recyclerView: RecyclerView,
    private val loadingView: View
) : View.OnClickListener {

    override fun onClick(view: View) {
        val style = item.name
        // An empty URL marks a built-in style, which is saved under the list position rather than
        // the widget id.
        if (item.download_url.isEmpty()) {
            ColorPalettes.setClockStyle(fragment.requireContext(), position, style)
            fragment.composeWidgetView.updateType(style)
            adapter.notifyDataSetChanged()
        } else {
            val isNew = fragment.composeWidgetView is NewComposeWidgetView
            // Resources for a NewComposeWidgetView live under new_color_widget_res; any other
            // widget view uses the plain file path from PrefUtils.
            val savePath = if (isNew) {
                PrefUtils.resolveResourceFile(
                    recyclerView.context,
                    "new_color_widget_res",
                    item.name
                )
            } else {
                PrefUtils.resolveFile(recyclerView.context, item.name)
            }
            // A file that is missing or has zero length triggers a download; any non-empty file
            // counts as present, even if it is partial.
            if (!savePath.exists() || savePath.length() == 0L) {
                Toast.makeText(recyclerView.context, "Loading", Toast.LENGTH_SHORT).show()
                loadingView.visibility = View.VISIBLE
                Request.downloadResource(
                    recyclerView.context,
                    item.download_url,
                    savePath,
                    ComposeWidgetDownloadCallback(fragment, loadingView, style, adapter)
                )
            } else {
                // The saved style is keyed by the widget id, so composeWidgetView must be an
                // OSBasicWidget or the cast throws.
                ColorPalettes.setClockStyle(
                    fragment.requireContext(),
                    (fragment.composeWidgetView as OSBasicWidget).widgetId,
                    style
                )
                fragment.composeWidgetView.updateType(style)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
