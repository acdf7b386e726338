package com.model.creative.launcher.widget

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import util.TaskExecutor
import app.click.DeferredTask
import imageselect.ImagePickListener

/**
 * Passes a picked image, with the mask, name and target view, to a DeferredTask.
 */
class NewComposeWidgetViewConfigGalleryListener(
    private val widget: NewComposeWidgetView,
    private val imageView: ImageView,
    private val maskBitmap: Bitmap,
    private val name: String
) : ImagePickListener {

    override fun onImagePicked(uri: Uri?) {
        // A null uri, as from a cancelled pick, starts no task.
        uri?.let {
            TaskExecutor.execute(
                DeferredTask(
                    widget,
                    it,
                    maskBitmap,
                    name,
                    imageView,
                    4
                )
            )
        }
    }
}
