/*
 * Fills a four-column grid with the image files of a folder tree whose uri is stored in
 * preferences. The folder is listed on the IO dispatcher inside the fragment's lifecycleScope, and
 * the result is handed back on the main thread to reach the picker's list. With no stored uri,
 * nothing is read.
 */
package ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.preview.LambdaDispatcher
import com.galnerel.edit.studio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the images of the folder the user granted the studio (app_prefs/icon_studio_dir_uri); a
 * pick goes to onItemSelectListener and closes the dialog. Without a granted folder the list
 * stays empty.
 */
open class FileChooserDialog : BaseFragment() {
    var onItemSelectListener: (DocumentFile) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.lib_image_select_container, container, false) as RecyclerView
        val picker = DocumentPicker(LambdaDispatcher(this, 15))
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = picker
        val context = requireContext()
        // Mode 0 opens private preferences; a null result means no folder uri is stored, so the
        // grid stays empty.
        val tree = context.getSharedPreferences("app_prefs", 0).getString("icon_studio_dir_uri", null)
        if (tree != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                // A null tree or null listing becomes an empty list; only files whose MIME type
                // starts with image/ are kept, so folders and untyped files drop out.
                val files = DocumentFile.fromTreeUri(context, Uri.parse(tree))?.listFiles().orEmpty()
                    .filter { it.type?.startsWith("image/") == true }
                // The result is delivered on the main thread, where the RecyclerView's adapter
                // must be updated.
                withContext(Dispatchers.Main) { LambdaDispatcher(ItemListHolder(picker), 16).invoke(files) }
            }
        }
        return list
    }
}
