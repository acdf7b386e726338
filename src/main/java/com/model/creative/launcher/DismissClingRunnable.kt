/*
 * Dismisses a cling: cleans it up at once, then starts a DismissClingThread given this runnable.
 */
package com.model.creative.launcher

internal class DismissClingRunnable( val launcher: Launcher, private val cling: Cling, val flag: String, private val postAnimationCb: Runnable):Runnable{
    override fun run() {

        cling.cleanup()
        DismissClingThread(this).start()
    }


}
