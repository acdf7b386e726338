/*
 * Marks a cling as dismissed by saving true under its flag key in the launcher's shared
 * preferences, with the synchronous commit run on its own named thread.
 */
package com.model.creative.launcher

internal class DismissClingThread( private val dismissCling: DismissClingRunnable):Thread(
    "dismissClingThread"){
    override fun run() {
        val editor = Launcher.getSharedPrefs(dismissCling.launcher).edit()
        editor.putBoolean(
            dismissCling.flag,
            true
        )
        editor.commit()
    }

}
