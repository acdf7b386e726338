/*
 * Switches the preview pager when a tab's ripple finishes: kind 0 shows page 1 and any other kind
 * shows page 2. The owner's binding must already be inflated.
 */
package app.theme.preview

import app.theme.ui.RippleCompleteListener
import com.welrovan.theme.store.RippleView

class TabSelectListener(
    val owner: ThemePreviewFragment,
    val kind: Int,
) : RippleCompleteListener {
    override fun onComplete(view: RippleView?) {
        when (kind) {
            0 -> {
                val b = owner.binding
                b.viewPager.currentItem = 1
            }

            else -> {
                val b = owner.binding
                b.viewPager.currentItem = 2
            }
        }
    }
}
