package androidx.room.support

import app.theme.ui.adapterNotifyCoroutine
import com.welrovan.theme.store.ThemePreviewActivity

/** Runs when a job completes; the kind chooses what follows. */
class c_2(private val target: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            // The preview icons were read again: show them.
            9 -> (target as ThemePreviewActivity).runOnUiThread { adapterNotifyCoroutine(target) }
        }
    }
}
