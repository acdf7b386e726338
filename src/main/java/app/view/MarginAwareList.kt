/*
 * MarginAwareList is an observable list of Views that records each added View's bottom margin in
 * bottomMargins at insertion time. Views whose layout params are not MarginLayoutParams are
 * recorded as 0, and a successful remove drops the entry. The lookup methods treat any non-null,
 * non-View argument as absent without searching.
 */
package app.view

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList

import java.util.HashMap

class MarginAwareList : ObservableArrayList<Any?>() {
    val bottomMargins = HashMap<View, Int>()

    override fun add(element: Any?): Boolean {
        // Any element that is not a View, null included, fails this cast and throws.
        return addWithMargin(element as View)
    }

    fun addWithMargin(w: View): Boolean {
        return super.add(w).also {
            if (it)
                // The margin is read once when the View is added, so later layout changes are not
                // reflected. Adding the same View again overwrites its entry with the current
                // margin.
                bottomMargins[w] = if (w.layoutParams is ViewGroup.MarginLayoutParams)
                    (w.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                else 0
        }
    }

    override fun contains(element: Any?): Boolean {
        return if (element != null && element !is View) false
        else super.contains(element)
    }

    override fun indexOf(element: Any?): Int {
        return if (element != null && element !is View) -1
        else super.indexOf(element)
    }

    override fun lastIndexOf(element: Any?): Int {
        return if (element != null && element !is View) -1
        else super.lastIndexOf(element)
    }

    override fun remove(element: Any?): Boolean {
        return if (element !is View) false
        else super.remove(element).also {
            if (it) bottomMargins.remove(element)
        }
    }
}
