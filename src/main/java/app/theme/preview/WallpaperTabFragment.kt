/*
 * Hosts wallpaper pages in a ViewPager kept in step with a tab strip and currentPage. When
 * inStoreActivity is set it shows only the feed view; otherwise it shows the latest and category
 * views. onCreate loads the test-mode preference into the shared companion flag before
 * onCreateView builds the pages, so the test toggle starts in its stored state. A receiver for
 * theme install, uninstall and online-wallpaper broadcasts is registered in onStart and removed in
 * onStop, while the latest view is started in onStart and destroyed in onDestroy.
 */
package app.theme.preview

import android.content.IntentFilter
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.binding.ThemeTabSwitchBindingBase
import app.click.CallbackDispatcher
import app.wallpaper.task.FavoriteStore
import com.welrovan.theme.store.WallpaperCategoryView
import com.welrovan.theme.store.WallpaperLatestView
import com.welrovan.theme.store.config.WpaperConfigService
import com.welrovan.theme.store.fragment.WallpaperFragmentRegisterReceiver1
import com.welrovan.theme.store.view.WallpaperFeedView

class WallpaperTabFragment : LauncherActions(), ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Shared by every instance and visible to Java as a static field; each onCreate overwrites
         * it from the preference.
         */
        @JvmField
        var testMode: Boolean = false
    }

    lateinit var binding: ThemeTabSwitchBindingBase
    /**
     * Only the views for the current mode are created and the rest stay null, which is why later
     * code reaches them with ?. calls.
     */
    var latestView: WallpaperLatestView? = null
    var categoryView: WallpaperCategoryView? = null
    var feedView: WallpaperFeedView? = null
    /**
     * This list is handed to the pager adapter, so its order fixes the page indices.
     */
    val pages = ArrayList<View>()
    /**
     * Assigned in each onStart; if onStart never ran, the unregister in onStop throws on the
     * uninitialized property and its catch logs it.
     */
    lateinit var receiver: WallpaperFragmentRegisterReceiver1
    var currentPage = 0

    fun selectPage(page: Int) {
        // Changing the pager item triggers onPageSelected, which then updates currentPage and the
        // tab.
        if (currentPage != page) {
            binding.viewPager.setCurrentItem(page)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val ctx = requireContext()
        testMode = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("wallpaper_test_mode", false)
        FavoriteStore.initialize()
        activity?.window?.setBackgroundDrawable(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.wallpaper_tab_fragment_layout, container, false)
        // Cleared so that a recreated view doesn't keep page views from an earlier onCreateView.
        pages.clear()
        if (inStoreActivity) {
            feedView = WallpaperFeedView(requireContext(), null).also { v ->
                v.setup(null)
            }
        } else {
            latestView = WallpaperLatestView(requireContext(), null)
            categoryView = WallpaperCategoryView(requireContext()).also { v ->
                v.setup(null)
            }
        }

        if (inStoreActivity) {
            feedView?.let {
                pages.add(it)
                val title = getString(R.string.wallpaper_tab_favorite)
                binding.tabs.addTab(2, title, FourthTabRippleListener(this, 0))
            }
            currentPage = 2

        } else {
            currentPage = 0
            latestView?.let {
                pages.add(it)
                val title = getString(R.string.wallpaper_tab_favorite)
                binding.tabs.addTab(0, title, FourthTabRippleListener(this, 1))
            }
            categoryView?.let {
                pages.add(it)
                val title = getString(R.string.wallpaper_tab_categories)
                binding.tabs.addTab(1, title, CallbackDispatcher(this, 1))
            }
        }

        binding.viewPager.adapter = MultiPagerAdapter(pages)
        binding.viewPager.currentItem = currentPage
        // Called directly because the page listener is added only afterwards, so the initial
        // currentItem never reaches onPageSelected.
        binding.tabs.selectTab(currentPage)
        binding.viewPager.addOnPageChangeListener(this)
        binding.tabs.setViewPager(binding.viewPager)

        WpaperConfigService.h(requireContext())

        // The test mode switch is only offered in test builds
        val pkg = requireContext().packageName
        if (pkg.endsWith(".test", false)) {
            binding.testToggle.visibility = View.VISIBLE
            binding.testToggle.isChecked = testMode
            binding.testToggle.setOnCheckedChangeListener(SwitchCheckListener(this, 0))
        } else {
            binding.testToggle.visibility = View.GONE
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the latest view is torn down here, although it is started again on every onStart.
        latestView?.destroy()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Keeps currentPage current for selectPage's comparison and highlights the matching tab.
        currentPage = position
        binding.tabs.selectTab(position)
    }

    override fun onStart() {
        super.onStart()
        latestView?.start()
        // A fresh receiver on each start pairs with the unregister in onStop.
        receiver = WallpaperFragmentRegisterReceiver1(this)
        val filter = IntentFilter().apply {
            addAction("com.welrovan.themeaction_uninstalled_theme")
            addAction("com.welrovan.themeaction_installed_theme")
            addAction("com.welrovan.theme_WALLPAPER_ONLINE_ACTION")
        }
        // Registration errors are only logged, leaving the fragment running without these
        // broadcast updates.
        try {
            val context = requireContext()
            // Broadcasts from other apps are not delivered to this receiver.
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Failures here, including unregistering a receiver whose registration failed, are
            // logged and ignored.
            requireContext().unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
