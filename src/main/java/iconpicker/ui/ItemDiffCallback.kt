/*
 * Uses the component name as both identity and content, so an item that keeps its name but changes
 * other fields is not rebound after a list update.
 */
package iconpicker.ui

import androidx.recyclerview.widget.DiffUtil
import app.view.AppItem

class ItemDiffCallback : DiffUtil.ItemCallback<AppItem>() {

    override fun areItemsTheSame(oldItem: AppItem, newItem: AppItem): Boolean {
        return oldItem.mComponentName == newItem.mComponentName
    }

    override fun areContentsTheSame(oldItem: AppItem, newItem: AppItem): Boolean {
        return oldItem.mComponentName == newItem.mComponentName
    }
}
