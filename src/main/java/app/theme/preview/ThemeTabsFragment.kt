/*
 * Builds the theme store screen as a ViewPager of list views with a matching tab bar: either a
 * single feed page or a latest page plus a categories page, depending on useFeedView. Page changes
 * flow both ways. onPageSelected records currentPage and selects the tab, while selectPage moves
 * the pager only when the index differs. In packages whose name ends with .test, the screen also
 * shows a directory spinner and a test-mode switch, both backed by default shared preferences. A
 * broadcast receiver is registered in onStart and unregistered in onStop.
 */
package app.theme.preview

import android.content.IntentFilter
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.binding.MineFragmentBinding
import com.welrovan.theme.R
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.ThemeCategoryView
import com.welrovan.theme.store.ThemeLatestView
import com.welrovan.theme.store.config.ThemeConfigService
import com.welrovan.theme.store.fragment.ThemeReceiver
import com.welrovan.theme.store.view.ThemeFeedView
import com.lib.request.Request
import kotlinx.coroutines.cancel
import org.json.JSONObject
import java.io.File
import java.nio.file.Files

class ThemeTabsFragment : LauncherActions(), ViewPager.OnPageChangeListener {

    /**
     * Assigned in onCreateView; touching it earlier, for example through selectPage, throws.
     */
    lateinit var binding: MineFragmentBinding
    lateinit var receiver: ThemeReceiver

    @JvmField var latestView: ThemeLatestView? = null
    var categoryView: ThemeCategoryView? = null
    var feedView: ThemeFeedView? = null
    /**
     * Rebuilt on every onCreateView; its order is the page order handed to MultiPagerAdapter.
     */
    val pages = ArrayList<View>()
    var currentPage = 0

    fun selectPage(position: Int) {
        // With the listener added in onCreateView, changing currentItem leads to onPageSelected,
        // which updates currentPage and the tab bar, so this method leaves both to that callback.
        if (currentPage != position) {
            binding.viewPager.currentItem = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext()
        // Resets the test flag each time the fragment is created, before the test switch reads it
        // in onCreateView.
        testMode = false
        ThemeConfigService.start(getContext())
        val activity = activity
        activity?.window?.setBackgroundDrawable(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tabed_list, container, false)
        ThemeUtils.initialize(getContext())
        // Cleared first so that a recreated view does not keep pages from an earlier one.
        pages.clear()

        if (this.useFeedView) {
            feedView = ThemeFeedView(requireContext(), null)
        } else {
            latestView = ThemeLatestView(requireContext(), null)
            latestView?.onCreate(null)
            categoryView = ThemeCategoryView(requireContext())
            categoryView?.setup(null)
        }

        if (this.useFeedView) {
            currentPage = 2
            feedView?.let {
                pages.add(it)
                binding.tabBar.addTab(currentPage, getString(R.string.tabbar_title_explore), ThirdTabRippleListener(this, 1))
            }
            binding.actionButton.visibility = View.GONE
        } else {
            currentPage = 0

            latestView?.let {
                pages.add(it)
                binding.tabBar.addTab(currentPage, getString(R.string.tabbar_title_explore), ForwardingCallback(this, 1))
            }
            categoryView?.let {
                pages.add(it)
                binding.tabBar.addTab(currentPage + 1, getString(R.string.tabbar_title_categories), ThirdTabRippleListener(this, 0))
            }
            // The action button is wired only in the latest/categories layout; feed mode hides it.
            binding.actionButton.setOnClickListener(ThemeActionClickListener(this, 0))
        }

        binding.viewPager.adapter = MultiPagerAdapter(pages)
        binding.viewPager.currentItem = currentPage
        binding.tabBar.selectTab(currentPage)
        binding.viewPager.addOnPageChangeListener(this)
        // Test tools appear only when the package name ends with .test; otherwise the switch is
        // simply hidden.
        if (requireContext().packageName.endsWith(".test")) {
            binding.testDirSpinner.visibility = View.VISIBLE
            val appContext = requireContext()
            val dirConfig = PreferenceManager.getDefaultSharedPreferences(appContext).getString("test_themes_dir_cfg", "")
            var modeDirName = arrayOf<String>()
            // Directory names come from the theme array in the JSON stored under
            // test_themes_dir_cfg. If that text is not a JSON object or has no theme array, the
            // fixed fallback list is used instead.
            runCatching {
                val names = arrayListOf<String>()
                val entry = JSONObject(dirConfig.toString())
                val arr = entry.optJSONArray("theme")
                for (i in 0 until arr!!.length()) {
                    names.add(arr.optString(i))
                }
                modeDirName = names.toTypedArray()
            }.onFailure {
                modeDirName = arrayOf("Themes", "Themes2", "Xmodel_Color OS Themes", "Xmodel_Deep OS Themes")
            }
            val downloadDir = File(appContext.cacheDir, "test_theme.json")
            // Creates the destination file in the cache directory, if it is absent, before the
            // download writes to it.
            downloadDir.createNewFile()
            // On success the downloaded JSON replaces the stored directory config. Because
            // modeDirName was already built above, the new list takes effect only the next time
            // this view is created. Download errors are ignored, and a parse failure is only
            // printed.
            Request.downloadFile(appContext, "https://resources.example/test/Theme_test_dir_cfg.json", downloadDir, object : Request.DownloadCallback {
                override fun onSuc() { val file: File? = downloadDir
                    try {
                        file?.let {
                            val entry = JSONObject(String(Files.readAllBytes(it.toPath())))
                            PreferenceManager
                                .getDefaultSharedPreferences(appContext)
                                .edit()
                                .putString("test_themes_dir_cfg", entry.toString())
                                .apply()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onProgress(read: Long, total: Long) {}
                override fun onError() {

                }

            })
            val sp = requireContext()
            // The saved directory name defaults to Theme1; if it is not in the list, the spinner
            // starts at the first entry.
            val saveDirName = PreferenceManager.getDefaultSharedPreferences(sp).getString("theme_test_theme_name", "Theme1").let { name -> name ?: "Theme1" }
            binding.testDirSpinner.adapter = ArrayAdapter(requireContext(), R.layout.item_str, modeDirName)
            val index = modeDirName.indexOf(saveDirName)
            val index2 = if (index >= 0) {
                index
            } else {
                0
            }
            binding.testDirSpinner.setSelection(index2)
            binding.testDirSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes modeDirName directly because the adapter was built from
                    // that same array.
                    val dirName = modeDirName[position]
                    // 保存目录名
                    PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("theme_test_theme_name", dirName).apply()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            binding.testModeSwitch.visibility = View.VISIBLE
            // The switch starts from the same testMode that onCreate set to false.
            binding.testModeSwitch.isChecked = testMode
            binding.testModeSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    PreferenceManager.getDefaultSharedPreferences(appContext).edit().putBoolean("theme_test_mode", isChecked).apply()
                    ThemeTabsFragment.testMode = isChecked
                    latestView?.refresh()
                    categoryView?.refresh()
                    feedView?.refresh()
                }
            })
        } else {
            binding.testModeSwitch.visibility = View.GONE
        }
        binding.themeSearch.setOnClickListener(ThemeActionClickListener(this, 1))
        // The tab bar is linked to the pager last, after the adapter, start page and listener are
        // in place.
        binding.tabBar.setViewPager(binding.viewPager)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        latestView?.onDestroy()
        // Only the latest view gets onDestroy and only the feed view is cancelled; the category
        // view gets no teardown call here.
        feedView?.let { it.cancel() }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        binding.tabBar.selectTab(position)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onStart() {
        super.onStart()
        latestView?.onStart()
        feedView?.resume()

        // A new receiver is made on every start, so onStop unregisters the one from the matching
        // onStart.
        receiver = ThemeReceiver(this)
        val filter = IntentFilter()
        filter.addAction("com.welrovan.themeaction_uninstalled_theme")
        filter.addAction("com.welrovan.themeaction_installed_theme")
        filter.addAction("goto_categories_action")
        filter.addAction(ThemeConfigService.ONLINE_ACTION)
        try {
            // Registered as not exported, so other apps cannot send to it; a failure is printed
            // rather than thrown.
            ContextCompat.registerReceiver(requireContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // If registration failed, unregistering throws IllegalArgumentException, which is
            // caught and printed.
            requireContext().unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Static state: it outlives any one fragment and is shared by every instance.
         */
        var testMode = false
    }
}
