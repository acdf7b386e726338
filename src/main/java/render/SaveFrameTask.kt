package render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.async.tasks.RunnableTask
import frame.widget.FrameEditView
import frame.widget.FrameTask
import frame.widget.SaveCallback
import java.io.File

/**
 * Draws the frame's content into a PNG at the frame view's savePath, off the main thread, then
 * goes back to the main thread, where the photo slots return to edit mode.
 */
class SaveFrameTask(val frameView: FrameEditView, val content: View, val callback: SaveCallback,
                    val imageViews: ArrayList<View>) : Runnable {
    override fun run() {
        val saved = runCatching {
            val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
            content.draw(Canvas(bitmap))
            val file = File(callback.savePath)
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.isSuccess
        frameView.post(RunnableTask(29, FrameTask(callback, saved), imageViews))
    }
}
