/*
 * Shows one image per thumbnailPaths entry at the container's itemWidth. Binding decodes a
 * non-null path synchronously with BitmapFactory and shows a drawable resource for null entries.
 * Holders are inflated from a layout resource and get their ImageView when created, so
 * onBindViewHolder relies on every holder coming from onCreateViewHolder.
 */
package app.videoclip.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.videoclip.ClipContainer
import java.io.FileInputStream

public class ClipThumbAdapter(val container: ClipContainer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return container.thumbnailPaths.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder2 = viewHolder as ThumbViewHolder

        val lp = viewHolder.itemView.layoutParams
        // Reapplied on every bind so that recycled items take the container's current itemWidth.
        lp.width = container.itemWidth
        viewHolder.itemView.setLayoutParams(lp)
        val view = container.thumbnailPaths.get(i)
        val imageView = viewHolder2.imageView
        if (view != null) {
            val fileInputStream = FileInputStream(container.thumbnailPaths.get(i) as String)
            var bitmap: Bitmap? = null
            val options = BitmapFactory.Options()
            options.inPurgeable = true
            options.inInputShareable = true
            try {
                bitmap = BitmapFactory.decodeStream(fileInputStream, null, options)
            } catch (th: Throwable) {
                // A failed decode leaves the thumbnail empty
            }

            // The stream is closed after decoding whether or not the decode succeeded.
            fileInputStream.close()
            // A null bitmap clears the ImageView rather than leaving a recycled item's old image.
            imageView.setImageBitmap(bitmap)
        } else {
            imageView.setImageResource(2131231932)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(2131558809, viewGroup, false)
        val viewHolder = ThumbViewHolder(view)

        val textView = view.findViewById<TextView>(2131364405)
        viewHolder.imageView = view.findViewById(2131362948) as ImageView
        return viewHolder
    }
}
