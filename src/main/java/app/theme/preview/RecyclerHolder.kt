package app.theme.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A page of the shape pager: the grid that lists that page's shapes. */
class RecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var recyclerView: RecyclerView
}
