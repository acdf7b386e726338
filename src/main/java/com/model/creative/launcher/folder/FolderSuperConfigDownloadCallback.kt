/*
 * Applies a finished background download on the UI thread.
 */
package com.model.creative.launcher.folder

import com.lib.request.Request
import java.io.File

/** Ends a background's download: on success the settings screen applies it. */
class FolderSuperConfigDownloadCallback(
    private val activity: FolderSuperConfigActivity,
    private val item: FolderSuperConfigActivity.CfgItem,
    private val file: File
) : Request.DownloadCallback {
    override fun onSuc() {
        // The item must be a BgItem, or the cast throws there.
        activity.runOnUiThread { activity.onBgDownloaded(item as FolderSuperConfigActivity.BgItem, file) }
    }

    /**
     * On failure, the saved background stays as it was.
     */
    override fun onError() {
    }

    override fun onProgress(read: Long, total: Long) {
    }
}
