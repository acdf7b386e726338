/*
 * Lists the fragment's decorations plus one trailing add row, drawing each decoration from the
 * icon pack manager or, when that gives nothing, from a file under icon_studio/decoration in
 * external storage. Disabled decorations are shown grayscale, and only the row at selectedPosition
 * shows its selection indicator and action button. Clicks on the image, add button and action
 * button go to three separate listener objects, each built with this adapter and either the holder
 * or the bound position.
 */
package ui

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.position.IndexClickListener
import app.theme.preview.ClickHandler
import com.galnerel.edit.studio.bean.Decoration
import com.model.creative.launcher.widget.ActionClickListener
import java.io.File
import java.util.ArrayList
import databinding.DecorationListItemBinding

class DecorationListAdapter(
    val fragment: FillPickerFragment,
    val context: Context,
    val decorations: ArrayList<Decoration>,
    val helper: androidx.work.impl.model.e,
    val listener: androidx.room.support.d_2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the selected row, starting at the first decoration; rows compare against it only
     * when bound, so after changing it the affected rows must be rebound to move the indicator.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        // The extra row holds the add button, so an empty list still shows 1 row.
        return decorations.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<DecorationListItemBinding>(
            LayoutInflater.from(parent.context), 2131558833, parent, false
        )
        return DecorationListHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val decorationHolder = holder as DecorationListHolder
        val itemList = decorations
        val listSize = itemList.size
        val binding = decorationHolder.binding

        // The add row (i == size) has no decoration to draw, so this block runs only for real
        // items.
        if (i < listSize) {
            val decoration = itemList[i]
            val iconPackManager = fragment.iconPackManager

            val drawable = iconPackManager.loadDrawable(context.resources, context.packageName, decoration.name, null)
            var bitmap = drawable?.toBitmap()

            // The file is read only when the icon pack gives no drawable; if the file is missing
            // too, bitmap stays null and the image is cleared.
            if (bitmap == null) {
                val fileName = decoration.name
                val decPath = context.getExternalFilesDir(null)?.absolutePath + "/icon_studio/decoration/" + fileName
                val file = File(decPath)
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(file.absolutePath)
                }
            }

            binding.image.setImageBitmap(bitmap)

            if (decoration.enabled) {
                binding.image.clearColorFilter()
            } else {
                // Saturation 0 renders the image in grayscale to mark it disabled; the
                // clearColorFilter branch undoes this when a recycled view is bound to an enabled
                // item.
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                binding.image.colorFilter = ColorMatrixColorFilter(matrix)
            }
        }

        binding.selectionIndicator.visibility = if (i == selectedPosition) View.VISIBLE else View.GONE

        val vis = if (i == selectedPosition) View.VISIBLE else View.GONE
        binding.actionButton.visibility = vis

        // The add row hides the image, action button and indicator even when selectedPosition
        // equals the list size; the else branch shows the image again because holders are reused.
        if (i == itemList.size) {
            binding.addButton.visibility = View.VISIBLE
            binding.image.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            binding.selectionIndicator.visibility = View.GONE
        } else {
            binding.addButton.visibility = View.GONE
            binding.image.visibility = View.VISIBLE
        }

        binding.image.setOnClickListener(ClickHandler(6, this, decorationHolder))
        binding.addButton.setOnClickListener(ActionClickListener(7, this, decorationHolder))
        // Unlike the other two listeners, this one receives the bound position i rather than the
        // holder.
        binding.actionButton.setOnClickListener(IndexClickListener(i, 2, this))
    }
}
