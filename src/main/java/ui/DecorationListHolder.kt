/*
 * A RecyclerView row holder whose view is its binding's root.
 */
package ui

import androidx.recyclerview.widget.RecyclerView
import databinding.DecorationListItemBinding

class DecorationListHolder(val binding: DecorationListItemBinding) : RecyclerView.ViewHolder(binding.root)
