/*
 * For each added shortcut that has an intent, scans the system folder and removes the first entry
 * with an equal intent string, then posts a Launcher38 of kind 9 whether or not that folder
 * exists.
 */
package com.model.creative.launcher

/**
 * Removes entries from the system folder whose intent matches a newly added shortcut.
 **/
internal class Launcher130(val launcher: Launcher, private val addItems: java.util.ArrayList<*>) : Runnable{
    override fun run() {
        val oldSystemFolder = launcher.mWorkspace
            .getFolderIconForId(LauncherProvider.S_SYSTEM_FOLDER_ID.toInt())
        if (oldSystemFolder != null && oldSystemFolder.mInfo != null) {
            for (i in addItems.indices) {
                // Every entry in addItems must be a ShortcutInfo, or the cast throws.
                val newAppInfo = addItems[i] as ShortcutInfo
                if (newAppInfo.intent == null) continue
                for (j in oldSystemFolder.mInfo.contents.indices) {
                    val itemInfo = oldSystemFolder.mInfo.contents[j]
                    if (itemInfo.intent != null && itemInfo.intent.toString() == newAppInfo.intent
                            .toString()
                    ) {
                        oldSystemFolder.mInfo.remove(itemInfo, false)
                        // At most one folder entry is removed per added shortcut.
                        break
                    }
                }
            }
        }
        Launcher.postTask(launcher, Launcher38(this, 9))
    }

}
