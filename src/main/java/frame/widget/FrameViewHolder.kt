/*
 * Holds a frame row's binding, which must be assigned before first read.
 */
package frame.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemFrameBinding

class FrameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var preview: ItemFrameBinding
}
