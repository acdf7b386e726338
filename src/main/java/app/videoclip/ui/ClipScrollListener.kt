/*
 * Tells the ClipContainer that a range change has finished whenever the RecyclerView scrolls
 * horizontally; scrolls with dx 0 are ignored.
 */
package app.videoclip.ui

import androidx.recyclerview.widget.RecyclerView
import com.videoclip.ClipContainer

public class ClipScrollListener(val container: ClipContainer) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0) {
            container.onRangeChanged(true)
        }
    }
}
