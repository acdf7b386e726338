/*
 * Relays scroll callbacks to the listener that a CustomRecyclerView held when this object was
 * created, after the base class has handled each event.
 */
package app.theme.feed

import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.store.view.CustomRecyclerView
import com.welrovan.theme.store.view.WallpaperDetailHeadBehavior

// Passes scroll events on to the listener of a CustomRecyclerView
class HeadScrollForwarder(
    val behavior: WallpaperDetailHeadBehavior,
    rv: RecyclerView
) : ScrollListenerBase() {

    var scrollListener: RecyclerView.OnScrollListener? = null
    val recyclerView: RecyclerView = rv

    init {
        // Other RecyclerView types leave scrollListener null, so both overrides only run the base
        // class. A listener set on the view later is not picked up.
        if (rv is CustomRecyclerView) {
            scrollListener = rv.onScrollListener
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollListener?.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
         scrollListener?.onScrolled(recyclerView, dx, dy)
    }
}
