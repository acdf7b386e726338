/*
 * A store tab that lists the themes whose first category is "Latest" in a two-column staggered
 * grid. Theme data comes from a JSON string returned by ThemeConfigService and is parsed into
 * ThemeDataBeans. The result is then reordered by a sort mode stored in shared preferences.
 * onCreate must run before onStart, which dereferences recyclerView with !!. onStart builds the
 * adapter only once, guarded by needsSetup. The adapter is handed the same themeList instance that
 * loadThemesFromConfig and sortThemes clear and refill in place, so notifyDataSetChanged is enough
 * to show new data. refresh may show a loading dialog, which is dismissed once a config string is
 * loaded.
 */
package com.welrovan.theme.store

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import beans.ThemeDataBeans
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.config.ThemeConfigService
import compare.ColorComparator
import util.ListUtils
import org.json.JSONObject
import app.theme.preview.ItemComparator
import storage.ThemePaths
import app.theme.ui.ThemeAdapter2
import support.LoadingDialog
import app.clock.widget.ClockRefreshTask
import java.io.File
import java.util.ArrayList
import java.util.Collections

open class ThemeLatestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : TabView(context, attrs, defStyleAttr) {

    /**
     * Construction throws ClassCastException unless the view is built with an Activity context.
     */
    val activity = context as Activity
    var recyclerView: RecyclerView? = null
    var adapter: ThemeAdapter2? = null
    var themeList: ArrayList<ThemeDataBeans>? = null
    var loadingDialog: LoadingDialog? = null

    /**
     * Stays true until the first onStart builds the adapter; onDestroy also clears it, so a later
     * onStart does not rebuild.
     */
    var needsSetup = true

    /**
     * Never reset, so orders keep rising across reloads: a first load of 5 themes gives orders 0
     * to 4, and a second gives 5 to 9.
     */
    var themeIndex = 0
    @JvmField
    val handler = Handler()
    init {
        val inflater = LayoutInflater.from(activity);
        // attachToRoot is true, so the inflated layout becomes this view's children.
        inflater.inflate(2131559200, this, true);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.recyclerView = findViewById(2131363791)
    }

    override fun onDestroy() {
        needsSetup = false
        themeList?.clear()
        adapter?.release()
    }

    override fun onStart() {
        if (!this.needsSetup) {
            return
        }

        // Fills themeList before the adapter is made, so the adapter starts with the loaded,
        // sorted list.
        this.loadThemesFromConfig()
        this.adapter?.release()
        this.adapter = ThemeAdapter2(activity, this.themeList)
            .apply { lowPriority = true }

        // Two spans, and orientation 1 is vertical; GAP_HANDLING_NONE stops the manager from
        // moving items to fill gaps.
        val layoutManager = StaggeredGridLayoutManager(2, 1).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        };
        recyclerView!!.layoutManager = layoutManager

        recyclerView!!.addItemDecoration(adapter!!.itemConfig)
        recyclerView!!.adapter = adapter
        this.needsSetup = false
    }

    override fun onStop() {
    }

    override fun refresh() {
        // The dialog is only offered when none is pending and the list is empty. themeList!!
        // throws if refresh runs before onStart has loaded it.
        if (this.loadingDialog == null && this.themeList!!.size == 0) {
            if (!ThemeUtils.isNetworkAvailable(activity)) {
                Toast.makeText(
                    activity,
                    "Network is not available, please check",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val loadingDialog1 = LoadingDialog(activity)
                this.loadingDialog = loadingDialog1;
                loadingDialog1.setProgressStyle(0)
                loadingDialog1.setCancelable(true)
                loadingDialog1.setCanceledOnTouchOutside(false)
                loadingDialog1.show()
                handler.postDelayed(ClockRefreshTask(this, 4), 5000)
            }

        }
        // Runs whether or not the dialog was shown, so a config already available fills the list
        // at once.
        this.loadThemesFromConfig()
        this.adapter?.notifyDataSetChanged()
    }

    /**
     * Clears the list in place rather than replacing it, keeping the adapter's reference valid.
     */
    fun loadThemesFromConfig() {
        if (this.themeList != null) {
            this.themeList!!.clear()
        } else {
            this.themeList = ArrayList()
        }

        var string: String? = null
        try {
            // Any exception from loading is swallowed, which leaves string null and the list
            // empty.
            string = ThemeConfigService.loadThemeConfig()
        } catch (e: Exception) {
        }
        if (string != null) {
            if (loadingDialog != null) {
                if ((loadingDialog as LoadingDialog).isShowing()) {
                    (loadingDialog as LoadingDialog).dismiss()
                }
            }
            // Beans collect here first, and themeList only receives them after the whole array
            // parses. A JSONException, for example from a missing "category_name", reaches the
            // catch below and leaves themeList empty.
            val themeArrayList = ArrayList<ThemeDataBeans>()
            try {
                val themesJson = JSONObject(string)
                val themesArray = themesJson.getJSONArray("themes")

                var i = 0
                while (i < themesArray.length()) {
                    val themeJson = themesArray.getJSONObject(i)
                    val data = ThemeDataBeans()

                    // The opt getters fall back to defaults for missing keys: an empty string, 0,
                    // or NaN for optDouble.
                    data.name = themeJson.optString("theme_name")
                    data.mImgFilePath = ThemePaths.themeRoot
                    data.themeId = themeJson.optInt("theme_id")
                    data.likeCount = themeJson.optInt("theme_like")
                    data.zipSize = themeJson.optDouble("zip_size")
                    data.prime = themeJson.optInt("prime_tag") == 1

                    // When the host package equals this literal, every theme is marked prime
                    // regardless of prime_tag.
                    if ("com.welrovan.os.launcher" == context.packageName) {
                        data.prime = true
                    }

                    data.previews.clear()
                    val previewArray = themeJson.optJSONArray("theme_preview")
                    if (previewArray != null) {
                        var j = 0
                        while (j < previewArray.length()) {
                            data.previews.add(
                                Uri.encode(previewArray.getString(j), "-![.:/,%?&=]")
                            )
                            j++
                        }
                    }

                    val preview919Array = themeJson.optJSONArray("theme_preview_9-19")
                    // previews919 is only cleared and refilled when the array has entries.
                    if (preview919Array != null && preview919Array.length() > 0) {
                        data.previews919.clear()

                        var j = 0
                        while (j < preview919Array.length()) {
                            data.previews919.add(
                                Uri.encode(preview919Array.getString(j), "-![.:/,%?&=]")
                            )
                            j++
                        }
                    }

                    // 封面
                    if (ListUtils.hasItems(data.previews919)) {
                        // The first 9-19 preview is preferred for the cover, then the first
                        // regular preview; with neither, cover is left untouched.
                        data.cover = data.previews919.get(0)
                    } else if (ListUtils.hasItems(data.previews)) {
                        data.cover = data.previews.get(0)
                    }

                    // 分类
                    data.categories.clear()
                    // A required key: getJSONArray throws when it is missing, which aborts the
                    // whole parse.
                    val categoriesArray = themeJson.getJSONArray("category_name")

                    var j = 0
                    while (j < categoriesArray.length()) {
                        data.categories.add(categoriesArray.getString(j))
                        j++
                    }

                    // Null when the array is empty; such a theme fails the "Latest" filter below.
                    data.category = data.categories.firstOrNull()

                    // 标签
                    data.tags.clear()
                    val tagCategoryArray = themeJson.getJSONArray("tag_category")

                    j = 0
                    while (j < tagCategoryArray.length()) {
                        data.tags.add(tagCategoryArray.getString(j))
                        j++
                    }

                    data.zipUrl = Uri.encode(themeJson.optString("zip_url"), "-![.:/,%?&=]")
                    data.hasZip = true
                    data.packageName = "com.welrovan.theme." + data.name

                    // The substring strips the prefix added just above, so a theme named "Neon" is
                    // looked up at mImgFilePath + "Neon".
                    if (File(
                            data.mImgFilePath + data.packageName.substring("com.welrovan.theme.".length)
                        ).exists()
                    ) {
                        data.downloaded = true
                    }

                    // The order is assigned before filtering, so it reflects the theme's position
                    // among all parsed themes.
                    data.order = themeIndex++
                    themeArrayList.add(data)
                    i++
                }

                for (themeBean in themeArrayList) {
                    // The comparison ignores case, so "latest" also matches, and a null category
                    // never does.
                    if (themeBean.category.equals(
                            "Latest",
                            ignoreCase = true
                        )
                    ) {
                        themeList!!.add(themeBean)
                    }
                }

                sortThemes()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


    /**
     * Reads the mode from "theme_latest_sort". Mode 0 moves themes matching a preferred tag or
     * category to the front in random order and sorts the rest with ItemComparator(10). Mode 1
     * shuffles everything, mode 2 sorts with ColorComparator(7), and any other value keeps the
     * parsed order.
     */
    fun sortThemes() {
        if (ListUtils.hasItems(themeList)) {
            val themeList = themeList!!
            val prefs =
                activity.getSharedPreferences("store_pref_file", 0)
            val sortMode = prefs.getInt("theme_latest_sort", 0)

            if (sortMode == 0) {
                val primeThemes = ArrayList<ThemeDataBeans>()

                // Walking from the end means a removal never shifts the indices still to be
                // visited.
                var i = themeList.size - 1
                while (i >= 0) {
                    val theme = themeList[i]

                    val tags = KKStoreTabHostActivity.preferredTags as ArrayList<String>
                    for (tag in tags) {
                        // Once a theme has matched one preferred tag, the remaining tags are
                        // skipped, so it is added and removed only once.
                        if (primeThemes.contains(theme)) break

                        if (theme.tags.contains(tag)) {
                            primeThemes.add(theme)
                            themeList.remove(theme)
                        } else if (theme.categories.contains(tag)) {
                            primeThemes.add(theme)
                            themeList.remove(theme)
                        }
                    }
                    i--
                }

                Collections.shuffle(primeThemes)
                Collections.sort(themeList, ItemComparator(10))

                // For example, with [A, B, C] and only B matching, the result is [B] followed by A
                // and C in comparator order.
                primeThemes.addAll(themeList)
                themeList.clear()
                themeList.addAll(primeThemes)
            } else if (sortMode == 1) {
                Collections.shuffle(themeList)
            } else if (sortMode == 2) {
                Collections.sort(themeList, ColorComparator(7))
            }
        }

        // Runs even when the list is empty, so the grid always reflects the current contents.
        adapter?.notifyDataSetChanged()
    }


    companion object {
        /**
         * Matches the fallback that sortThemes passes to getInt for the sort preference.
         */
        const val DEFAULT_SORT_MODE = 0
    }
}
