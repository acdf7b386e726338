/*
 * Finishes a theme download by fetching its icon pack. onPostExecute hands the task's Long result
 * to onZipExtracted, which runs the base handling first. If extraction succeeded, it looks for
 * icon_color_adapter.json in the extracted theme folder, parses it with Gson and reads
 * iconpack_url. When that URL is non-empty, the pack is downloaded into the
 * icon_color_adapter_pack folder, and FileDownloadCallback is given that folder and the target
 * file.
 */
package app.theme.ui

import app.util.FileDownloadCallback
import app.wallpaper.task.WallpaperTask
import com.android.wallpaper.util.IconColorOptionBean
import com.google.gson.Gson
import com.welrovan.theme.store.ThemeDownloadActivity
import com.lib.request.PrefUtils
import com.lib.request.Request
import storage.ThemePaths
import java.io.File

class IconPackDownloadTask(
    private val owner: ByteCounter,
    handbook: String,
    identifier: String,
    activity: ThemeDownloadActivity
) : WallpaperTask(handbook, identifier, activity) {

    /**
     * After a successful extraction, reads icon_color_adapter.json from the theme folder and
     * downloads the icon pack it names into icon_color_adapter_pack. A missing file does nothing.
     */
    override fun onZipExtracted(result: Long?) {
        super.onZipExtracted(result)
        // A null or negative result means the archive was not extracted, so no adapter file is
        // looked for.
        if (result == null || result < 0) return
        val context = owner.activity
        val folderName = context.themeData.name
        val basePath = ThemePaths.themePath
        val extractedDir = File(basePath + "/" + folderName)
        val adapterFile = File(extractedDir, "icon_color_adapter.json")
        if (adapterFile.exists()) {
            val optionBean = Gson().fromJson(
                adapterFile.readText(Charsets.UTF_8),
                IconColorOptionBean::class.java
            )
            val iconpackUrl = if (optionBean != null) optionBean.iconpack_url ?: "" else ""
            if (iconpackUrl.length > 0) {
                // File name of the pack: last URL segment without its extension
                val lastSegment = iconpackUrl.split("/").last()
                // Splitting at every dot keeps only the text before the first one: a last segment
                // of blue.v2.zip gives the file name blue.
                val parts = lastSegment.split(".")
                val filePart = parts[0]
                val fileUri = PrefUtils.getFolder(context, "icon_color_adapter_pack")
                val destFile = File(fileUri, filePart)
                Request.downloadResource(
                    context,
                    iconpackUrl,
                    destFile,
                    FileDownloadCallback(fileUri, destFile)
                )
            }
        }
    }

    override fun onPostExecute(result: Any?) {
        onZipExtracted(result as Long?)
    }
}
