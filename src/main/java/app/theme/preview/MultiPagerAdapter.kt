/*
 * One PagerAdapter that serves three page sources, picked by kind. For KIND_THEME_MINE, tab views
 * are built lazily and cached in the fragment's tabViews. For KIND_VIEWID, pages are existing
 * views looked up by id inside a root view. For KIND_DEFAULT, pages come from a list of views.
 * Every override branches on kind and casts source to the type that kind expects, so a mismatched
 * source/kind pair fails with a ClassCastException on the first call.
 */
package app.theme.preview

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.notification.ui.ViewIdPagerSource
import com.welrovan.theme.store.MineIconPackView
import com.welrovan.theme.store.MineWallpaperView
import com.welrovan.theme.store.TabView

/**
 * 三个不同用途的 PagerAdapter 合并实现。
 * kind 对应分支：
 *  - KIND_THEME_MINE：ThemeMineFragment 的各个标签页
 *  - KIND_VIEWID：按 ViewIdPagerSource 中的 id 查找页面
 *  - KIND_DEFAULT：直接使用 ArrayList 中的 View
 */
class MultiPagerAdapter(
    val source: Any,
    val kind: Int
) : PagerAdapter() {

    /**
     * A plain list always gets KIND_DEFAULT; the other kinds need the primary constructor with the
     * matching source type.
     */
    constructor(list: ArrayList<out Any>) : this(list, KIND_DEFAULT)

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return when (kind) {
            // Theme tabs are compared with equals; the other kinds require the very same instance.
            KIND_THEME_MINE -> view == `object`
            KIND_VIEWID -> view === `object`
            else -> view === `object`
        }
    }

    override fun getCount(): Int = when (kind) {
        KIND_THEME_MINE -> (source as ThemeMineFragment).tabViews.size
        KIND_VIEWID -> (source as ViewIdPagerSource).viewIds.size
        else -> (source as ArrayList<Any>).size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        when (kind) {
            // Only the view is detached; it stays cached in tabViews, so instantiateItem reuses it
            // instead of rebuilding it.
            KIND_THEME_MINE -> container.removeView((source as ThemeMineFragment).tabViews[position] as View)
            // These pages live inside rootView and were never added to the container, so nothing
            // is removed.
            KIND_VIEWID -> {}
            else -> (container as ViewPager).removeView((source as ArrayList<Any>)[position] as View)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (kind) {
            KIND_THEME_MINE -> {
                val themeFragment = source as ThemeMineFragment
                // tabViews must already hold one slot per tab, with null for tabs not built yet,
                // because the result is written back by index.
                var view = themeFragment.tabViews[position] as View?
                if (view == null) {
                    when (position) {
                        1 -> {
                            // Tab 1 is a MineWallpaperView, loaded immediately.
                            view = MineWallpaperView(themeFragment.context, null)
                            (view as MineWallpaperView).loadData(null)
                        }
                        2 -> {
                            view = LayoutInflater.from(themeFragment.context)
                                .inflate(R.layout.fragment_tab_wallpaper, container, false)
                            // Tab 2 also publishes its recycler on the fragment, so the fragment
                            // can reach it later; it is switched to mine, editable and selectable
                            // mode before loading.
                            themeFragment.wallpaperRecycler = view
                                .findViewById<com.liveeffectlib.wallpaper.MineWallpaperRecyclerView>(R.id.wallpaperRecyclerView)
                            themeFragment.wallpaperRecycler?.run {
                                mineMode = true; editable = true; selectable = true
                                loadWallpapers()
                            }
                        }
                        0 -> {
                            // Tab 0 is a TabView given the theme name, loaded and then refreshed.
                            view = LayoutInflater.from(themeFragment.context)
                                .inflate(R.layout.view_theme_mine, container, false) as TabView
                            (view as TabView).setThemeName(themeFragment.themeName)
                            (view as TabView).loadData(null)
                            (view as TabView).refresh()
                        }
                        else -> {
                            // Any position other than 0, 1 or 2 gets an icon pack view for the
                            // current theme.
                            view = MineIconPackView(themeFragment.context)
                            (view as MineIconPackView).themeName = themeFragment.themeName
                            (view as MineIconPackView).loadData(null)
                        }
                    }
                    themeFragment.tabViews[position] = view
                }
                // The view is added to the container on every call, whether it was just built or
                // came from the cache.
                container.addView(view)
                view!!
            }
            KIND_VIEWID -> {
                val src = source as ViewIdPagerSource
                // The view is looked up and returned without being added to the container; viewIds
                // entries must be Int ids present under rootView, or null is returned.
                src.rootView.findViewById<View>(src.viewIds[position] as Int)
            }
            else -> {
                val vp = container as ViewPager
                val list = source as ArrayList<Any>
                // The list element must be a View, and it is both the page and its key object.
                vp.addView(list[position] as View
                )
                list[position]
            }
        }
    }

    /**
     * List-backed pages save and restore no state and skip startUpdate; the other kinds defer to
     * PagerAdapter.
     */
    override fun saveState(): Parcelable? = when (kind) {
        KIND_DEFAULT -> null
        else -> super.saveState()
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        when (kind) {
            KIND_DEFAULT -> {}
            else -> super.restoreState(state, loader)
        }
    }

    override fun startUpdate(container: View) {
        when (kind) {
            KIND_DEFAULT -> {}
            else -> super.startUpdate(container)
        }
    }

    companion object {
        private const val KIND_THEME_MINE = 0
        private const val KIND_VIEWID = 1
        private const val KIND_DEFAULT = 2
    }
}
