/*
 * Lets a ListAdapter match decoration items by name and redraw a matched item only when it no
 * longer equals its old value.
 */
package ui

import androidx.recyclerview.widget.DiffUtil

class DecorationDiffCallback : DiffUtil.ItemCallback<ImageItem>() {

    override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
        return oldItem == newItem
    }
}
