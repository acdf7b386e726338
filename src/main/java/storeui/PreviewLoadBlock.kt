/*
 * Lists the .png files in fileRoot/icons, sorted by name, decodes each one into a PreviewItem
 * appended to the shared static cache, and then notifies the adapter on the main thread.
 */
package storeui

import android.graphics.BitmapFactory
import app.theme.preview.PreviewItem
import app.theme.ui.adapterNotifyCoroutine
import com.welrovan.theme.store.ThemePreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/** Reads the icons of the theme's folder (up to 12) into the preview cache, then shows them. */
class PreviewLoadBlock(
    private val activity: ThemePreviewActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // listFiles returns null when the folder is missing, and orEmpty turns that into no icons.
        val icons = File(activity.fileRoot, "icons").listFiles { f -> f.name.endsWith(".png") }.orEmpty()
        for (file in icons.sortedBy { it.name }) {
            // The cap counts items already in the cache, which is not cleared here, so a cache
            // that already holds 12 gets nothing new.
            if (ThemePreviewActivity.previewCache.size >= 12) break
            ThemePreviewActivity.previewCache.add(
                PreviewItem(file.nameWithoutExtension, BitmapFactory.decodeFile(file.path), null)
            )
        }
        withContext(Dispatchers.Main) { adapterNotifyCoroutine(activity) }
    }
}
