package com.model.creative.launcher

internal class Launcher109Thread( private val dismissClingThread: Launcher109):Thread(
    "dismissClingThread"){
    /**
     * Sets the flag to true off the UI thread, since commit() blocks until the write finishes.
     */
    override fun run() {
        val editor = Launcher.getSharedPrefs(dismissClingThread.launcher).edit()
        editor.putBoolean(
            dismissClingThread.flag,
            true
        )
        editor.commit()
    }

}
