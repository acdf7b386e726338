/*
 * Shows decoration images in a list: each ImageItem's name is looked up first as a drawable
 * resource in the app's package, and only when that lookup returns 0 is it read as a file under
 * the external files directory's icon_studio/decoration folder. DecorationDiffCallback decides
 * which rows change when a new list is submitted, and every bound image gets an
 * ActionClickListener built with code 6, this adapter and the item.
 */
package ui

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.model.creative.launcher.widget.ActionClickListener
import java.io.File

class DecorationAdapter(
    val fragment: FillPickerFragment,
    val listener: StateCallback
) : ListAdapter<ImageItem, RecyclerView.ViewHolder>(DecorationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The inflated layout's root must be an ImageView, because the cast on the next line fails
        // otherwise.
        val view = LayoutInflater.from(fragment.context).inflate(2131558859, parent, false)
        return DecorationHolder(view as ImageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val decorationHolder = holder as DecorationHolder
        val item = getItem(i) as ImageItem

        // getIdentifier returns 0 when no drawable has this name, and that 0 selects the file
        // branch below.
        val resId = fragment.context!!.resources.getIdentifier(item.name, "drawable", fragment.requireContext().packageName)
        val imageView = decorationHolder.imageView

        if (resId != 0) {
            imageView.setImageResource(resId)
        } else {
            val context = fragment.requireContext()
            val fileName = item.name
            val decPath = context.getExternalFilesDir(null)?.absolutePath + "/icon_studio/decoration/" + fileName
            val file = File(decPath)
            // A missing file clears the image.
            if (file.exists()) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
            } else {
                imageView.setImageDrawable(null)
            }
        }

        imageView.setOnClickListener(ActionClickListener(6, this, item))
    }
}
