package com.model.creative.launcher.widget

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import executor.TaskExecutor
import imageselect.ImagePickListener

/** Passes a picked image, with the mask, name and target view, to the free-style widget. */
class ComposeWidgetViewConfigGalleryListener(
    private val widget: ComposeWidgetView,
    private val imageView: ImageView,
    private val maskBitmap: Bitmap,
    private val name: String
) : ImagePickListener {

    override fun onImagePicked(uri: Uri?) {
        uri?.let { TaskExecutor.execute { NewComposeWidgetView.c(widget, it, maskBitmap, name, imageView) } }
    }
}
