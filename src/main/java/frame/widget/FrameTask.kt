package frame.widget

/** Back on the main thread after saving a frame, tells callback whether the file was written. */
class FrameTask(val callback: SaveCallback, val saved: Boolean) : Runnable {
    override fun run() = callback.done(saved)
}
