package asset

import android.net.Uri
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** An image asset read from a content URI. */
class BitmapSource(val uri: Uri) {
    companion object {
        /** Decoding runs here, off the main thread. */
        @JvmField
        val decodeExecutor: Executor = Executors.newSingleThreadExecutor()
    }
}
