/*
 * Keeps a ViewPager2 page indicator in sync. On each page change, only the indicator child whose
 * index equals the selected position is marked selected.
 */
package app.theme.preview

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * 页面指示器回调：选中当前页对应的指示点。
 */
class PageIndicatorCallback(
    val pageCountRef: Ref.IntRef,
    val owner: ShapePickerFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The count is read from the shared IntRef on every call, so later changes to it apply.
        // The indicator needs at least that many ImageView children.
        for (i in 0 until pageCountRef.element) {
            (owner.binding.pageIndicator.getChildAt(i) as ImageView).isSelected = i == position
        }
    }
}
