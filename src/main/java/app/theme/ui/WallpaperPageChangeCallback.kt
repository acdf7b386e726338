/*
 * Keeps scrollOffset as the pager's absolute horizontal pixel position: page index times screen
 * width, plus pixels into the page. Page 2 at 300 px on a 1080 px screen gives 2460.
 */
package app.theme.ui

import androidx.viewpager2.widget.ViewPager2
import com.welrovan.theme.store.WallpaperDetailPagerActivity

class WallpaperPageChangeCallback(
    private val pagerActivity: WallpaperDetailPagerActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        pagerActivity.scrollOffset = (pagerActivity.dm.widthPixels * position) + positionOffsetPixels
    }
}
