/*
 * Shows DocumentFile entries as thumbnails: the list arrives through submitList, each row is an
 * inflated ImageView loaded from the file's uri, and its click listener is a ClickHandler given
 * this adapter and that file.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.theme.preview.ClickHandler

/**
 * Shows image files as thumbnails; a click hands the file to onSelected.
 */
class DocumentPicker(val onSelected: (DocumentFile) -> Any?) :
    ListAdapter<DocumentFile, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<DocumentFile>() {
        /**
         * Files count as the same item, and as unchanged, whenever their uris match, so a row is
         * rebound only for a new uri.
         */
        override fun areItemsTheSame(oldItem: DocumentFile, newItem: DocumentFile) = oldItem.uri == newItem.uri
        override fun areContentsTheSame(oldItem: DocumentFile, newItem: DocumentFile) = oldItem.uri == newItem.uri
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TextureHolder(LayoutInflater.from(parent.context).inflate(2131558859, parent, false) as ImageView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = getItem(position)
        // The cast holds because onCreateViewHolder makes every holder a TextureHolder.
        val imageView = (holder as TextureHolder).imageView
        imageView.setImageURI(file.uri)
        imageView.setOnClickListener(ClickHandler(7, this, file))
    }
}
