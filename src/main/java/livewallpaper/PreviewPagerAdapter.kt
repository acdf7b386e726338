/*
 * Serves ready-made views as ViewPager pages: the page at a position is the view at that index in
 * views. The view is added to the container when the pager creates the page and removed when the
 * page is destroyed.
 */
package livewallpaper

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The pages of the live wallpaper tab, in the order they are added. */
class PreviewPagerAdapter : PagerAdapter() {
    val views = ArrayList<View>()

    fun addView(view: View?) {
        // Null views are skipped, so getCount counts only real pages.
        if (view != null) views.add(view)
    }

    override fun getCount(): Int = views.size

    /**
     * The page object is the view itself, so an identity check matches the two.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
