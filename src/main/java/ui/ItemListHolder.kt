package ui

import androidx.documentfile.provider.DocumentFile

/** The list a FileChooserDialog shows; a page of files read later is added after items. */
class ItemListHolder(val adapter: DocumentPicker) {
    val items: List<DocumentFile> get() = adapter.currentList
}
