/*
 * Shows four tabs in a view pager driven by a tab bar and keeps their content current. A broadcast
 * receiver for data-change and favorite-change actions is registered in onCreate and removed in
 * onDestroy. tabViews holds one slot per tab by position. onActivityResult forwards results to
 * slot 1, onResume pushes a changed theme name into slots 0 and 3, and onStart refreshes every
 * slot that holds a TabView.
 */
package app.theme.preview

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.MineFragmentBinding
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.MineIconPackView
import com.welrovan.theme.store.MineWallpaperView
import com.welrovan.theme.store.TabView
import com.welrovan.theme.store.fragment.MineReceiver
import com.liveeffectlib.wallpaper.MineWallpaperRecyclerView

//Fragment to manage the user's mine theme.
//This fragment provides a tabbed interface.
//It allows users to switch between different customization options.
class ThemeMineFragment : LauncherActions() {
    lateinit var binding: MineFragmentBinding
    var wallpaperRecycler: MineWallpaperRecyclerView? = null

    var themeReceiver: MineReceiver? = null
    /**
     * onCreateView appends four null slots. Each reader checks for null or the expected type
     * before casting.
     */
    val tabViews: ArrayList<View?> = ArrayList()

    /**
     * Last theme name seen. onResume compares the current name with it to detect a change.
     */
    lateinit var themeName: String

    /**
     * Scrolls the pager smoothly and moves the tab bar highlight to the same position.
     */
    fun selectTab(position: Int) {
        binding.viewPager.setCurrentItem(position, true)
        binding.tabBar.selectTab(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result only when slot 1 holds a MineWallpaperView.
        if (tabViews.size > 1 && tabViews[1] is MineWallpaperView) {
            (tabViews[1] as MineWallpaperView).handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        themeName = ThemeUtils.getThemeName(context)

        // Dynamic Receiver Setup
        themeReceiver = MineReceiver(this)
        val filter = IntentFilter().apply {
            addAction("action_mine_data_change")
            addAction("action_favorite_data_change")
        }

        try {
            // Registered as not exported, so other apps cannot send to it. A failure is printed
            // and the fragment carries on without the receiver.
            ContextCompat.registerReceiver(
                requireContext(),
                themeReceiver!!,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.mine_fragment, container, false
        )

        // Setup Tabs
        binding.tabBar.addTab(0, getString(R.string.wallpaper_pack_fragment), FirstTabRippleListener(this,0))
        binding.tabBar.addTab(1, getString(R.string.media_preview_screen), SecondTabRippleListener(this,0))
        binding.tabBar.addTab(2, getString(R.string.password_mrc), FirstTabRippleListener(this,1))
        binding.tabBar.addTab(3, getString(R.string.icon_pack), SecondTabRippleListener(this,1))

        binding.actionButton.visibility = View.GONE
        binding.themeSearch.visibility = View.GONE

        for (i in 0..3) tabViews.add(null)

        // Opens on tab 3 only when the argument equals 3. Missing arguments or any other value
        // give tab 0.
        val startTab = if (arguments?.getInt("EXTRA_CURRENT_THEME", 0) == 3) 3 else 0
        binding.tabBar.selectTab(startTab)

        binding.tabBar.setViewPager(binding.viewPager)
        binding.viewPager.adapter = MultiPagerAdapter(this, 0)
        // Jumps without animation, so the pager starts on the chosen tab.
        binding.viewPager.setCurrentItem(startTab, false)

        val pageListener = PageChangeListener(this)
        binding.viewPager.addOnPageChangeListener(pageListener)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching swallows any failure here, such as requireContext throwing when detached or
        // unregisterReceiver rejecting a receiver that was never registered.
        runCatching {
            themeReceiver?.let {
                requireContext().unregisterReceiver(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val currentThemeName = ThemeUtils.getThemeName(context)
        // Slots 0 and 3 are updated only when the name has changed since onCreate or the last
        // resume. Null slots are skipped.
        if (themeName != currentThemeName) {
            themeName = currentThemeName

            if (tabViews.size > 0 && tabViews[0] != null) {
                (tabViews[0] as TabView).updateThemeName(themeName)
            }

            if (tabViews.size > 3 && tabViews[3] != null) {
                (tabViews[3] as MineIconPackView).themeName = themeName
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start. Null slots and views that are not TabView are skipped.
        for (view in tabViews) {
            if (view is TabView) {
                view.refresh()
            }
        }
    }
}
