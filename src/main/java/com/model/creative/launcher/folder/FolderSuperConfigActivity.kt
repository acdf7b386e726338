package com.model.creative.launcher.folder

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * The super folder's settings screen: a background tapped downloads, and the one downloaded last
 * becomes the folder's background; its confirm accepts the settings and closes it. No line starts
 * it or lays out its sections (README, what nothing starts).
 */
open class FolderSuperConfigActivity : AppCompatActivity() {
    /** The folder as it will look with these settings. */
    lateinit var folderSuperLayout: FolderSuperLayout

    /** A row of the settings. */
    interface CfgItem

    /** A background row: the background it offers. */
    class BgItem(val superFolderBgItem: SuperFolderBgItem) : CfgItem

    /** A grid-size row: spanX columns by spanY rows. */
    class GridItem(val spanX: Int, val spanY: Int) : CfgItem

    /** The adapter of the settings' rows. */
    abstract class CfgAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()

    /** Makes the downloaded background the folder's. */
    open fun onBgDownloaded(item: BgItem, file: File) {
        item.superFolderBgItem.filePath = file.path
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_BG, file.path).apply()
    }

    companion object {
        const val PREFS = "super_folder_pref"
        const val KEY_BG = "super_folder_bg"

        @JvmStatic
        fun handleClick(activity: FolderSuperConfigActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
