package com.model.creative.launcher

internal class Launcher109( val launcher: Launcher, private val cling: Cling, val flag: String, private val postAnimationCb: Runnable):Runnable{
    override fun run() {

        // Cleans up the cling first, then saves its flag on a separate thread.
        cling.cleanup()
        Launcher109Thread(this).start()
    }


}
