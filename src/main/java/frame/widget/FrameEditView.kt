package frame.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.galnerel.edit.studio.R
import com.lib.request.Request
import com.widgetbox.lib.framewidget.AddImageView
import com.widgetbox.lib.framewidget.FrameWidgetBean

/**
 * The frame being edited: a photo slot under the chosen frame's image and a label. The content
 * (id frame_content) is what is saved, as an image at savePath.
 */
class FrameEditView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var savePath: String? = null
    val label: TextView get() = findViewById(R.id.frame_label)

    fun showFrame(frame: FrameWidgetBean?) {
        val image = findViewById<ImageView>(R.id.frame_image)
        if (frame == null) image.setImageDrawable(null)
        else Request.setPreview(context, image, frame.frame_name, frame.frame_preview, 16)
    }

    companion object {
        /** Adds every AddImageView in view, at any depth, to list. */
        @JvmStatic
        fun collectImageViews(list: ArrayList<View>, view: View) {
            if (view is AddImageView) list.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collectImageViews(list, view.getChildAt(i))
        }
    }
}
