/*
 * Shows texture images: an item's name is resolved first as a drawable resource in the app package
 * and, when that lookup returns 0, as a file under icon_studio/texture in external storage, with
 * the image cleared if the file is missing. TextureDiffCallback matches items across submitted
 * lists, and every image gets a ClickHandler built with code 8, this adapter and the item.
 */
package ui

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.theme.preview.ClickHandler
import java.io.File

class TextureAdapter(
    val fragment: TextureFragment,
    val listener: androidx.room.support.c_2
) : ListAdapter<ImageItem, RecyclerView.ViewHolder>(TextureDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(fragment.context).inflate(2131558859, parent, false)
        return TextureHolder(view as ImageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val textureHolder = holder as TextureHolder
        val item = getItem(i) as ImageItem

        val resId = fragment.context!!.resources.getIdentifier(item.name, "drawable", fragment.requireContext().packageName)
        val imageView = textureHolder.imageView

        if (resId != 0) {
            imageView.setImageResource(resId)
            // -1 is opaque white as an ARGB int, so built-in textures are tinted white; the other
            // branch clears the filter because a recycled view may still carry it.
            imageView.setColorFilter(-1)
        } else {
            imageView.clearColorFilter()
            val context = fragment.requireContext()
            val fileName = item.name
            val texPath = context.getExternalFilesDir(null)?.absolutePath + "/icon_studio/texture/" + fileName
            val file = File(texPath)
            if (file.exists()) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
            } else {
                imageView.setImageDrawable(null)
            }
        }

        imageView.setOnClickListener(ClickHandler(8, this, item))
    }
}
