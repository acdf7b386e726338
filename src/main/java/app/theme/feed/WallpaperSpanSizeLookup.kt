package app.theme.feed

import androidx.recyclerview.widget.GridLayoutManager
import com.welrovan.theme.store.view.WallpaperFeedView

/** Wallpaper cards take one column each; the trailing "more" item takes the whole row. */
class WallpaperSpanSizeLookup(val feedView: WallpaperFeedView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (position == feedView.wallpaperList.size) feedView.columnCount else 1
}
