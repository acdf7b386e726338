package picker

import app.settings.SettingsStore
import java.io.File
import ui.FileChooserDialog

/**
 * Adds an image of the granted folder to the studio: the picked file is copied into
 * icon_studio/<type> ("decoration" or "texture") under its own name.
 */
class ImageSelectDialog : FileChooserDialog() {
    var type = ""

    init {
        onItemSelectListener = { file ->
            val context = requireContext()
            val folder = File(context.getExternalFilesDir(null), "icon_studio/$type")
            folder.mkdirs()
            context.contentResolver.openInputStream(file.uri)?.use { input ->
                File(folder, file.name ?: "${System.currentTimeMillis()}.png").outputStream().use { input.copyTo(it) }
            }
            SettingsStore.save(context)
        }
    }
}
