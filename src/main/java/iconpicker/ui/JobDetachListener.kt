/*
 * Cancels an icon-loading job when its row leaves the window, then unregisters itself so it acts
 * only once.
 */
package iconpicker.ui

import android.view.View
import kotlinx.coroutines.Job

class JobDetachListener(private val loadJob: Job, private val holder: IconHolder): View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        loadJob.cancel()
        holder.binding.root.removeOnAttachStateChangeListener(this)
    }
}
