/*
 * Sets the margins of each cell in the two-column wallpaper result grid, taking the spacing from
 * the search activity and the column count from the feed adapter. Even positions get full spacing
 * on the left and half on the right, odd positions the mirror image, and cells in the first row
 * get no top margin.
 */
package app.theme.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.store.ThemeSearchMainActivity

/**
 * 网格间距装饰器
 * 用于为壁纸搜索结果列表的项设置间距
 */
class GridSpacingDecoration(
    private val searchActivity: ThemeSearchMainActivity,
    private val gridAdapter: WallpaperFeedAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * 获取每一项的偏移量
     * @param outRect 矩形对象，用于设置偏移的值
     * @param view 当前项的视图
     * @param parent 父RecyclerView视图
     * @param state RecyclerView的状态标志对象
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        if (position == this.searchActivity.wallpaperList.size) {
            return
        }
        val spacing: Int = this.searchActivity.itemSpacing
        // With spacing 20, halfSpacing is 10. A left cell gets 20 left and 10 right, and a right
        // cell gets 10 left and 20 right, so the gap between columns is 20, like the outer edges.
        val halfSpacing: Int = spacing / 2
        if (position % 2 == 0) {
            val spanCount: Int = this.gridAdapter.spanCount
            outRect.set(
                spacing,
                if (position < spanCount) 0 else halfSpacing,
                halfSpacing,
                halfSpacing
            )
            return
        }
        val spanCount: Int = this.gridAdapter.spanCount
        outRect.set(
            halfSpacing,
            if (position < spanCount) 0 else halfSpacing,
            spacing,
            halfSpacing
        )
    }
}
