package app.async.tasks

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.theme.palette.ColorPalettes
import asset.BitmapCallbacks
import asset.BitmapConsumer
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment

/**
 * Work posted to the main thread for the compose widgets' style sheet; kind picks it.
 * Kind 3 (progress, sheet, style, adapter): a style finished downloading: the widget shows it.
 * Kind 4 (items, sheet, list, progress): the style list could not be fetched: the spinner goes.
 * Kind 6 (decoder, consumer, bitmap, region): a decoded picture's region is handed on.
 */
class ComposeWidgetUiTask(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val fragment = second as ComposeWidgetBottomDialogFragment
                val style = third as String
                (first as View).visibility = View.GONE
                val widget = fragment.composeWidgetView
                ColorPalettes.setClockStyle(widget.context, widget.widgetId, style)
                widget.updateType(style)
                (fourth as RecyclerView.Adapter<*>).notifyDataSetChanged()
            }
            4 -> (fourth as View).visibility = View.GONE
            // Kind 6 (decoder, consumer, bitmap, region): the decoded picture's region goes to its consumer.
            6 -> {
                val region = fourth as Rect
                val bitmap = third as Bitmap
                BitmapCallbacks.deliver(second as BitmapConsumer, Bitmap.createBitmap(bitmap, region.left, region.top, region.width(), region.height()))
            }
        }
    }
}
