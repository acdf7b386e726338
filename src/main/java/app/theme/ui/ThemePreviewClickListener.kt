/*
 * Handles the three buttons of the theme preview. Action 0 closes the screen. Action 1 hides the
 * preview and bottom bar and shows a ShapePickerFragment, given themeUtil, in the fragment
 * container. Any other action uninstalls the theme when its folder exists. It deletes the folder,
 * deletes the matching zip beside it and, when the theme has an icon color adapter, deletes its
 * icon pack file. It then broadcasts uninstall_theme with the bean's name in both extras and
 * closes the screen.
 */
package app.theme.ui

import android.content.Intent
import android.view.View
import app.theme.preview.ShapePickerFragment
import com.welrovan.theme.store.ThemePreviewActivity
import com.lib.request.PrefUtils
import storage.ThemePaths

class ThemePreviewClickListener(
    private val activity: ThemePreviewActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val previewActivity = activity
        when (action) {
            0 -> {
                previewActivity.finish()
            }
            1 -> {
                // The fragment container replaces the preview and bottom bar.
                previewActivity.binding.fragmentContainer.visibility = View.VISIBLE
                previewActivity.binding.previewContainer.visibility = View.GONE
                previewActivity.binding.bottomBar.visibility = View.GONE
                val fragment = ShapePickerFragment()
                // The fragment is stored on the activity before the transaction commits, and the
                // transaction reads it back from there.
                previewActivity.previewFragment = fragment
                fragment.shapeConfig = previewActivity.themeUtil
                previewActivity.supportFragmentManager
                    .beginTransaction()
                    .replace(2131362325, previewActivity.previewFragment!!)
                    .commit()
            }
            else -> {
                if (previewActivity.fileRoot.exists()) {
                    var parentDir = previewActivity.fileRoot.parentFile
                    previewActivity.fileRoot.deleteRecursively()
                    if (parentDir != null) {
                        for (file in parentDir.listFiles().orEmpty()) {
                            val absolutePath = file.absolutePath
                            // A file named My%20Theme.zip matches a folder named My Theme. The
                            // comparison is case-sensitive and stops at the first match.
                            if (file.name.replace("%20", " ").equals(
                                    "${previewActivity.fileRoot.name}.zip",
                                    false
                                )
                            ) {
                                file.delete()
                                break
                            }
                        }
                    }
                    if (previewActivity.themeUtil.hasIconColorAdapter) {
                        previewActivity.themeUtil.iconPackInfo?.let { info ->
                            val packName = info.iconPackName
                            if (packName != null && packName.length > 0) {
                                // The pack file lives in the icon_color_adapter_pack folder, the
                                // same folder IconPackDownloadTask downloads packs into, and is
                                // named after the pack name in themeUtil.
                                val iconAdapterFile = PrefUtils.getFile(
                                    previewActivity,
                                    "icon_color_adapter_pack",
                                    previewActivity.themeUtil.iconPackInfo?.iconPackName ?: ""
                                )
                                if (iconAdapterFile.exists()) {
                                    ThemePaths.deletePath(iconAdapterFile.absolutePath)
                                }
                            }
                        }
                    }
                    val broadcastIntent = Intent("uninstall_theme").apply {
                        // Setting the package limits the broadcast to receivers in this app.
                        setPackage(previewActivity.packageName)
                        putExtra("uninstall_pkg", previewActivity.bean.name)
                        putExtra("uninstall_name", previewActivity.bean.name)
                    }
                    previewActivity.sendBroadcast(broadcastIntent)
                }
                // finish runs whether or not the theme folder existed.
                previewActivity.finish()
            }
        }
    }
}
