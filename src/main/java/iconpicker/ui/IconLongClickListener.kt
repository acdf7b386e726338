/*
 * On a long press, passes the bound item to the fragment's onIconClick callback, then dismisses
 * the fragment and returns false.
 */
package iconpicker.ui

import android.view.View
import app.view.AppItem

class IconLongClickListener(private val fragment: IconListFragment, private val item: AppItem): View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        fragment.onIconClick.invoke(item)
        fragment.dismiss()
        return false
    }
}
