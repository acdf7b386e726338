/*
 * Builds a paged wallpaper screen whose pages and tabs depend on whether it sits inside the store.
 * onCreateView inflates the binding and attaches a PreviewPagerAdapter and a tab bar. It then adds
 * either a single feed page or a wallpaper list plus a category page, and wires each tab to a
 * listener that moves the pager. sortWallpapers reorders a copy of a list and hands it to the
 * wallpaper list when one exists.
 */
package app.theme.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.LiveWallpaperBindingBase
import app.callbacks.CallbackDispatcher
import app.click.ClickDispatcher
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.liveeffectlib.category.CategoryRecycleView
import com.liveeffectlib.wallpaper.WallpaperRecyclerView
import livewallpaper.PreviewPagerAdapter
import livewallpaper.WallpaperLoadTask
import java.util.Collections

/**
 * Tabbed wallpaper pager; inside the store only the live wallpaper feed page is shown.
 */
class ThemePreviewFragment : SimpleStoreFragment() {
    @JvmField val pendingWallpapers = ArrayList<Any?>()

    val selectedWallpapers = ArrayList<Any?>()

    /**
     * Set in onCreateView. The tab listeners read it, so none may fire before the view exists.
     */
    lateinit var binding: LiveWallpaperBindingBase

    var categoryList: CategoryRecycleView? = null

    lateinit var mViewPageAdapter: PreviewPagerAdapter

    var feedView: LiveWallpaperFeedView? = null

    var wallpaperList: WallpaperRecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, v: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<LiveWallpaperBindingBase>(inflater, R.layout.pager_theme, v, false)
        this.binding = inflated
        val adapter = PreviewPagerAdapter()
        this.mViewPageAdapter = adapter
        binding.viewPager.adapter = adapter
        val viewPager = binding.viewPager
        binding.themeTab.setViewPager(viewPager)
        if (inStoreActivity) {
            feedView = LiveWallpaperFeedView(requireContext(), null)
            val x = feedView
            mViewPageAdapter.addView(x)
            val x2 = getString(R.string.theme_preview_feed)
            // TabSelectListener with kind 1 moves the pager to page 2 when this tab is tapped.
            val x3 = TabSelectListener(this, 1) as app.theme.ui.RippleCompleteListener
            binding.themeTab.addTab(2, x2, x3)
            binding.viewPager.currentItem = 2
            binding.themeTab.selectTab(2)
        } else {
            val layoutInflater = LayoutInflater.from(requireContext())
            val layout2 = layoutInflater.inflate(R.layout.fragment_category_wallpaper_list, null)
            wallpaperList = layout2.findViewById(R.id.recycler_view)
            val layout3 = LayoutInflater.from(requireContext()).inflate(R.layout.pager_category_list, null)
            categoryList = layout3 as? CategoryRecycleView
            mViewPageAdapter.addView(layout2)
            mViewPageAdapter.addView(categoryList)
            // Load results reach this fragment through a CallbackDispatcher built with kind 3.
            val task = WallpaperLoadTask(requireContext())
            val destination = CallbackDispatcher(this, 3)
            task.callback = destination
            val args = arrayOf<Void>()
            task.execute(*args)
            binding.viewPager.currentItem = 0
            val x4 = getString(R.string.theme_preview_premium)
            // Tab 0 uses ForwardingCallback kind 0, which moves this pager to page 0. Tab 1 uses
            // TabSelectListener kind 0, which shows page 1.
            val x5 = ForwardingCallback(this, 0) as app.theme.ui.RippleCompleteListener
            binding.themeTab.addTab(0, x4, x5)
            val x6 = getString(R.string.theme_preview_list)
            val x7 = TabSelectListener(this, 0) as app.theme.ui.RippleCompleteListener
            binding.themeTab.addTab(1, x6, x7)
            binding.themeTab.selectTab(0)
        }
        // Called once after either branch has added its pages, so the pager picks up the new
        // views.
        mViewPageAdapter.notifyDataSetChanged()
        val icon = binding.icon
        val click = ClickDispatcher(this, 1)
        icon.setOnClickListener(click)
        val root = binding.root
        return root
    }

    override fun onStart() {
        super.onStart()
        val feed = feedView
        // feedView is created only in store mode, so elsewhere this does nothing.
        feed?.d()
    }

    companion object {
        @JvmStatic
        fun sortWallpapers(host: ThemePreviewFragment, items: ArrayList<Any?>, sortType: Int) {
            // Sorting a copy leaves the caller's list in its original order. sortType 1 shuffles,
            // 2 sorts with ItemComparator(0), and any other value keeps the order.
            val list = ArrayList<Any?>(items)
            when (sortType) {
                1 -> {
                    Collections.shuffle(list)
                }

                2 -> {
                    val comparator = ItemComparator(0)
                    list.sortWith(comparator)
                }
            }
            val x = host.wallpaperList
            // wallpaperList is null in store mode or before onCreateView, and the reordered list
            // is then dropped.
            if (x != null) {
                x.a(list)
            }
        }
    }
}
