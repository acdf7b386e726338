/*
 * A RecyclerView row whose image view is assigned after construction.
 */
package app.videoclip.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ThumbViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Reading it before it is assigned throws an exception.
     */
    lateinit var imageView: ImageView
}
