/*
 * Routes callbacks from many unrelated interfaces through one class, whose behaviour depends on
 * the `target` object and the integer `type` fixed at construction. Each callback casts `target`
 * to the one kind of object it serves, such as a marked stream, an ad observer, a fragment, a view
 * or a pool, so calling it on an instance built for another target throws ClassCastException.
 * Methods shared by several callers branch on `type`. The companion lazily builds one shared
 * instance whose target is a SparseArray. The stream methods depend on the constructor having
 * already marked the stream.
 */
package app.callbacks

import app.task.ForegroundObserver
import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.UserManager
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import clicks.ClickTimeHolder
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.color.ColorOption
import com.android.customization.model.color.b0_2
import com.android.customization.model.decorator.IconDecOption
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.welrovan.select.activities.SelectAppsActivity
import com.welrovan.theme.store.LiveWallpaperActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.liveeffectlib.BackgroundItem
import com.liveeffectlib.LiveEffectItem
import com.liveeffectlib.edit.EditActivity
import com.liveeffectlib.gif.GifItem
import com.liveeffectlib.search.SearchActivity
import com.model.creative.launcher.Utilities
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService
import com.model.creative.notificationtoolbar.NotificationCenterView
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom
import com.model.creative.slidingmenu.lib.SlidingMenu
import compat.PendingIntentSender
import decoder.AppState
import decoder.HeaderReader
import decoder.MarkableInputStream
import feed.ListLoadCallback
import gifdecoder.GifHeaderReader
import grid.GridConfig
import app.aldabex.IconDecoratorSection
import imageselect.ImagePickListener
import lists.ListUtils
import app.model.SuccessCallback
import navigation.Navigator
import optiontabs.LeadingOption
import optiontabs.ResultRunnable
import optiontabs.TabOption
import optiontabs.TabbedOptionSection
import pool.BufferPool
import app.theme.preview.TaskRunner
import app.theme.preview.ThemePreviewFragment
import rewind.DataRewinder
import app.view.AppItem
import support.CharTable
import app.click.ThemePickerFragment
import util.FileUtils
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections

/**
 * 统一回调分发器，通过 target 类型和 type 标识区分用途。
 */
class CallbackDispatcher : SuccessCallback, DataRewinder, ListLoadCallback, ImagePickListener,
    AdLoadCallback<RewardedAd>, ActivityResultCallback<Any?>, AdViewParentApi, HeaderReader, Navigator {
    companion object {
        /**
         * Volatile, so that a thread passing the unlocked null check in getInstance sees a fully
         * assigned instance.
         */
        @Volatile
        @JvmField
        var instance: CallbackDispatcher? = null

        /**
         * Uses double-checked locking. The outer check skips the lock once an instance exists, and
         * the inner check stops two threads that both saw null from each creating one. Type 0
         * matches no branch of the type constructor, so target stays null until apply sets the
         * SparseArray.
         */
        @JvmStatic
        fun getInstance(): CallbackDispatcher {
            if (instance == null) {
                synchronized(CallbackDispatcher::class.java) {
                    if (instance == null) {
                        instance = CallbackDispatcher(0).apply {
                            target = SparseArray<Any>()
                        }
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Selects the branch taken in the type constructor, setLists, onError, onSuccess and
     * setOptions; it cannot change after construction.
     */
    val type: Int
    /**
     * Mutable and exposed as a field. Every callback casts it to the class it expects.
     */
    @JvmField var target: Any? = null

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 20 gets a new ValueAnimator and type 26 an empty ArrayDeque that recycle later fills.
     * Every other type leaves target null.
     */
    constructor(type: Int) : this(null, type) {
        when (type) {
            20 -> target = ValueAnimator()
            26 -> {
                val chars = CharTable.chars
                // Initial capacity 0 is only a starting size; the deque grows as recycle offers
                // entries.
                target = ArrayDeque<Any>(0)
            }
        }
    }

    /**
     * target 为 UserManager 的构造
     */
    constructor(ctx: Context) : this(ctx.getSystemService(Context.USER_SERVICE) as UserManager, 27)

    /**
     * target 为已标记、可回退的缓冲输入流的构造
     */
    constructor(inputStream: InputStream, bufferPool: BufferPool) : this(
        MarkableInputStream(inputStream, bufferPool).apply { mark(5242880) }, 2)

    /**
     * Rewinds to the mark set at construction and returns the same stream. The mark limit 5242880
     * is 5 × 1024 × 1024, so rewinding is only guaranteed while no more than 5 MiB has been read
     * since the mark.
     */
    override fun acquire(): Any {
        val stream = target as MarkableInputStream
        stream.reset()
        return stream
    }

    /**
     * Schedules a TaskRunner built from this dispatcher and 24 to run on the sidebar view 500 ms
     * later; the string argument is not used.
     */
    override fun back(str: String?) {
        (target as SidebarLayoutCustom).postDelayed(TaskRunner(this, 24), 500)
    }

    /**
     * Extracts a response code from the result intent through zzb.zze(...).a. It forwards that
     * code with the intent extras to the activity's receiver, logs unexpected outcomes, then
     * closes the activity.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val darkTheme = target as ProxyBillingActivityV2
        val responseCodeOrDefault: Int
        val resultData = activityResult.data
        val responseCode = zzb.zze(resultData, "ProxyBillingActivityV2").a
        responseCodeOrDefault = responseCode
        val receiver = darkTheme.d
        // With no receiver set, nothing is sent, but the steps below still run.
        receiver?.send(responseCode, resultData?.extras)
        // -1 is Activity.RESULT_OK. Any other result code, or any non-zero response code, is
        // logged; for example, resultCode 0 with responseCode 0 is still logged.
        if (activityResult.resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + activityResult.resultCode + " and billing's responseCode: " + responseCodeOrDefault
            )
        }
        // Runs on every path, so the proxy activity never stays open after a result arrives.
        darkTheme.finish()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        adError.message
        // Clears any earlier ad reference so the observer holds no ad after a failure, and records
        // the state as "fail".
        val observer = target as ForegroundObserver
        observer.rewardedAd = null
        observer.loadState = "fail"
    }

    /**
     * Stores the ad and marks the state "suc", then attaches the observer's event callback so the
     * ad reports its events to the same observer.
     */
    override fun onAdLoaded(ad: RewardedAd) {
        val observer = target as ForegroundObserver
        observer.rewardedAd = ad
        observer.loadState = "suc"
        ad.setAdEventCallback(observer.adEventCallback)
    }

    /**
     * Type 3 replaces a ThemePreviewFragment's wallpaper lists; every other type fills a
     * LiveWallpaperFeedView with a random sample.
     */
    override fun setLists(list: ArrayList<Any?>?, selectedList: ArrayList<Any?>?) {
        when (type) {
            3 -> {
                val themePreviewFragment = target as ThemePreviewFragment
                // Both lists are cleared before refilling, so repeated calls replace the contents
                // rather than append to them.
                themePreviewFragment.pendingWallpapers.clear()
                themePreviewFragment.selectedWallpapers.clear()
                // For type 3 both arguments must be non-null; the !! throws NullPointerException
                // otherwise.
                themePreviewFragment.pendingWallpapers.addAll(list!!)
                // Appends to the static SearchActivity.allItems without clearing it first.
                SearchActivity.allItems.addAll(themePreviewFragment.pendingWallpapers)
                themePreviewFragment.selectedWallpapers.addAll(selectedList!!)
                val context = themePreviewFragment.context
                // A fragment with no context still gets its lists replaced, but they are neither
                // sorted nor pushed to categoryList.
                if (context != null) {
                    ThemePreviewFragment.sortWallpapers(
                        themePreviewFragment,
                        themePreviewFragment.pendingWallpapers,
                        LiveWallpaperActivity.getSelectedIndex(context)
                    )
                    // categoryList must already exist here, or the !! throws.
                    themePreviewFragment.categoryList!!.setData(
                        themePreviewFragment.pendingWallpapers,
                        themePreviewFragment.selectedWallpapers
                    )
                }
            }

            else -> {
                val liveWallpaperFeedView = target as LiveWallpaperFeedView
                val context2 = liveWallpaperFeedView.context
                // Skips the update when the hosting activity is finishing.
                if (context2 is Activity) {
                    if (context2.isFinishing) {
                        return
                    }
                }
                // A null or empty list leaves the current items and the loading view unchanged.
                if (ListUtils.isNotEmpty(list)) {
                    val liveWallpaperFeedView2 = liveWallpaperFeedView as LiveWallpaperFeedView
                    liveWallpaperFeedView2.items.clear()
                    // Shuffles a copy, so the caller's list keeps its order.
                    val ts = list!!.toMutableList()
                    Collections.shuffle(ts)
                    // Keeps at most 20 random items. With 50 items the first 20 of the shuffle are
                    // shown; with 7, all 7 appear in random order.
                    liveWallpaperFeedView2.items.addAll(
                        ts.subList(
                            0,
                            Math.min(20, list.size)
                        )
                    )
                    if (liveWallpaperFeedView2.items.size > 0) {
                        liveWallpaperFeedView2.binding.loadingView.visibility = View.GONE
                    }
                    liveWallpaperFeedView2.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Repeats the type 3 branch of setLists exactly. For any other type it does nothing, so a feed
     * view target is never updated through this path.
     */
    override fun setListsQuietly(list: ArrayList<Any?>?, selectedList: ArrayList<Any?>?) {
        when (type) {
            3 -> {
                val themePreviewFragment = target as ThemePreviewFragment
                themePreviewFragment.pendingWallpapers.clear()
                themePreviewFragment.selectedWallpapers.clear()
                themePreviewFragment.pendingWallpapers.addAll(list!!)
                SearchActivity.allItems.addAll(themePreviewFragment.pendingWallpapers)
                themePreviewFragment.selectedWallpapers.addAll(selectedList!!)
                val context = themePreviewFragment.context
                if (context != null) {
                    ThemePreviewFragment.sortWallpapers(
                        themePreviewFragment,
                        themePreviewFragment.pendingWallpapers,
                        LiveWallpaperActivity.getSelectedIndex(context)
                    )
                    themePreviewFragment.categoryList!!.setData(
                        themePreviewFragment.pendingWallpapers,
                        themePreviewFragment.selectedWallpapers
                    )
                }
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // Forwards the configuration to the AdView target through its static access$001 method.
        AdView.`access$001`(target as AdView, configuration)
    }

    override fun onTick() {
        val currentType = type
    }

    override fun onError(th: Throwable?) {
        // Only types 8 and 12 log; every other type drops the error without a trace.
        when (type) {
            1 -> {
            }

            8 -> {
                // Type 8 logs only when a throwable is present.
                if (th != null) {
                    Log.e("ColorSectionController", "Error loading theme bundles", th)
                }
            }

            12 -> {
                // Type 12 logs even when th is null, in which case the log carries only the
                // message.
                Log.e("IconPackSectionCtrl", "Error loading options", th)
            }

            else -> {
            }
        }
    }

    /**
     * A null uri is ignored. Otherwise it adds a user GifItem, removes the first BackgroundItem,
     * marks the edit as changed and reapplies the items.
     */
    override fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            val item = GifItem()
            item.isPreset = false
            item.isUserImage = true
            item.imageUri = uri
            val editActivity = target as EditActivity
            editActivity.effectItems.add(item)
            // The loop stops right after the removal, so indices never shift mid-iteration and at
            // most one BackgroundItem is removed. Each element is cast to LiveEffectItem, so any
            // other element type throws.
            for (index in 0 until editActivity.effectItems.size) {
                val effectItem = editActivity.effectItems[index] as LiveEffectItem
                if (effectItem is BackgroundItem) {
                    editActivity.effectItems.remove(effectItem)
                    break
                }
            }
            editActivity.changed = true
            // Passes a new ArrayList snapshot rather than the live effectItems list.
            editActivity.applyItems(ArrayList(editActivity.effectItems))
        }
    }

    fun cancelNotification(sbn: StatusBarNotification?) {
        // If reading the KitKat flag throws, the method prints the error and returns before
        // touching the panel or the notification.
        val isAtLeastKItKat = try {
            Utilities.ATLEAST_KITKAT
        } catch (e: Throwable) {
            e.printStackTrace()
            return
        }
        val notificationView = target as NotificationCenterView
        try {
            if (isAtLeastKItKat) {
                // A null sbn throws here; the outer catch absorbs it.
                if (sbn!!.notification.contentIntent != null) {
                    // Both start modes let the content intent open its activity from here.
                    val optionsCompat =
                        ActivityOptions.makeBasic()
                            .setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                    // Fires the notification's content intent from the panel's context with the
                    // options bundle built above.
                    PendingIntentSender.send(
                        sbn.notification.contentIntent,
                        notificationView.context,
                        optionsCompat.toBundle()
                    )
                }
            }
            // The panel is dismissed whether or not a content intent was sent.
            notificationView.dismiss(false)
            // Lollipop and later cancel by the notification key. KitKat falls back to package, tag
            // and id, and older releases cancel nothing.
            if (Utilities.ATLEAST_LOLLIPOP) {
                ShowBadgeListenerService.myService.cancelNotification(sbn!!.key)
            } else if (isAtLeastKItKat) {
                ShowBadgeListenerService.myService.cancelNotification(
                    sbn!!.packageName,
                    sbn.tag,
                    sbn.id
                )
            }
        } catch (e: Throwable) {
            // Every failure in the block, including a null myService or sbn, is printed and not
            // rethrown.
            e.printStackTrace()
        }
    }

    fun updateTitleCount() {
        // The selection list is static; until it is set, the title is left alone.
        if (SelectAppsActivity.appItems == null) {
            return
        }
        val selectAppsActivity = target as SelectAppsActivity
        // An empty titleText leaves the title view unchanged.
        if (!TextUtils.isEmpty(selectAppsActivity.titleText)) {
            var checkedCount = 0
            for (i in 0 until SelectAppsActivity.appItems.size) {
                if ((SelectAppsActivity.appItems[i] as AppItem).selected) {
                    checkedCount++
                }
            }
            // Counts selected items to build the label; for example, titleText "Apps" with 3 of 10
            // selected shows "Apps (3/10)".
            selectAppsActivity.titleView.text =
                selectAppsActivity.titleText + " (" + checkedCount + "/" + SelectAppsActivity.appItems.size + ")"
        }
    }

    override fun onSuccess() {
        // Type 1 closes the picker's host activity; every other type treats target as a
        // GridConfig.
        when (type) {
            1 -> {
                try {
                    // A failed cast or a detached fragment is swallowed silently; a null activity
                    // is skipped by the safe call.
                    val fragment = target as ThemePickerFragment
                    fragment.activity?.finish()
                } catch (_: Exception) {
                }
            }

            else -> {
                val configTask = target as GridConfig
                // Nothing is posted when no listener is set.
                if (configTask.listener != null) {
                    val firstShowInterval =
                        ClickTimeHolder.getInstance()
                            .load(configTask.contentView.context)
                            .isReady()
                    // Posts the isReady value, wrapped in a ResultRunnable with this dispatcher
                    // and 2, through the content view, so it runs on the view's UI thread.
                    configTask.contentView.post(
                        ResultRunnable(
                            this,
                            firstShowInterval,
                            2
                        )
                    )
                }
            }
        }
    }

    /**
     * InputStream.read returns 0 to 255, or -1 at the end. End of stream throws AppState instead,
     * so callers only ever receive a valid byte, which fits in a Short.
     */
    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        val stream = target as InputStream
        val value = stream.read()
        if (value == -1) {
            throw AppState()
        }
        return value.toShort()
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian: the left operand is read first and becomes the high byte, so bytes 0x01 then
        // 0x02 yield 258.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    /**
     * Releases the marked stream rather than rewinding it; rewinding is done by acquire.
     */
    override fun reset() {
        (target as MarkableInputStream).release()
    }

    @Suppress("UNCHECKED_CAST")
    fun setOptions(list: List<*>?) {
        // Type 4 fills an icon decorator section and type 8 a color section; any other type fills
        // a tabbed option section.
        when (type) {
            4 -> {
                val iconDecoratorSection = target as IconDecoratorSection
                // Replaces the selection wholesale; a null list throws at the !!.
                iconDecoratorSection.selectedOptions.clear()
                iconDecoratorSection.selectedOptions.addAll(list!! as Collection<Nothing>)
                // The first entry becomes the selected option. An empty list keeps whatever
                // selectedOption was before.
                if (iconDecoratorSection.selectedOptions.size > 0) {
                    iconDecoratorSection.selectedOption =
                        (iconDecoratorSection.selectedOptions[0] as IconDecOption)
                }
                // The adapter may not exist yet, in which case only the data is updated.
                if (iconDecoratorSection.adapter != null) {
                    iconDecoratorSection.adapter!!.notifyDataSetChanged()
                }
                // The count label is shown only when more than one selection is allowed. It is
                // formatted from the selected count and the maximum, for example 2 and 5.
                if (FileUtils.getMaxSelection(iconDecoratorSection.context) > 1) {
                    iconDecoratorSection.countText.text =
                        iconDecoratorSection.context.resources.getString(
                            2131952405,
                            iconDecoratorSection.selectedOptions.size,
                            FileUtils.getMaxSelection(iconDecoratorSection.context)
                        )
                }
            }

            8 -> {
                val previewList = ArrayList<ColorOption>()
                val accentList = ArrayList<ColorOption>()
                val options = ArrayList<ColorOption>()
                val sections = target as com.android.customization.model.color.z_2
                // sections.A is placed in the custom option list when either the boolean resource
                // or G is true; otherwise it leads the preview list.
                if (sections.l.resources.getBoolean(2131034145) || sections.G) {
                    options.add(sections.A)
                } else {
                    previewList.add(sections.A)
                }
                val tags = HashMap<String, ArrayList<ColorOption>>()
                val tagList = ArrayList<String>()
                // Sorts the options by class into preview, accent and custom lists; options of any
                // other class are dropped.
                for (item in list!! as List<ColorOption>) {
                    if (item is b0_2) {
                        previewList.add(item)
                    } else if (item is com.android.customization.model.color.a_2) {
                        accentList.add(item)
                    } else if (item is ColorCustomOption) {
                        options.add(item)
                        // When G is set, custom options are also grouped by tag, with tagList
                        // keeping first-seen order; tags x, y, x give tagList [x, y] and two
                        // entries under x.
                        if (sections.G) {
                            val currentTag = item.tag
                            if (tagList.contains(currentTag)) {
                                tags[currentTag]!!.add(item)
                            } else {
                                tags[currentTag] = ArrayList()
                                tags[currentTag]!!.add(item)
                                tagList.add(currentTag)
                            }
                        }
                    }
                }
                // Publishes tag names to b and their positions to a. It then puts sections.A at
                // the front of the first tag's group, which requires at least one
                // ColorCustomOption when G is true, because tagList[0] must exist.
                if (sections.G) {
                    for (i in tagList.indices) {
                        sections.b.add(tagList[i])
                        sections.a.add(i)
                    }
                    sections.c.putAll(tags)
                    sections.c[tagList[0]]!!.add(0, sections.A)
                }
                sections.i = previewList
                sections.j = accentList
                sections.k = options
                // sections.o is emptied now and refilled in one step at the end.
                sections.o.clear()
                val activeOptions = sections.o
                val previewOptions = sections.i
                val accentOptions = sections.j
                val shapeOptions = sections.k
                val allOptions = ArrayList<ColorOption>()
                val presetCount: Int
                val context = sections.l
                presetCount = FileUtils.getPresetColorCount(context)
                val prefs = context.getSharedPreferences(
                    "wallpaper",
                    0
                )
                // Defaults to true and is committed as false at once, so only the first call on a
                // fresh preferences file sees true.
                val firstTimeColor = prefs.getBoolean(
                    "first_set_color_section",
                    true
                )
                if (firstTimeColor) {
                    prefs.edit().putBoolean("first_set_color_section", false).commit()
                }
                // On that first call, when both boolean resources are false, the first presetCount
                // options from preview followed by accent are seeded. Element 0 is dropped
                // beforehand, which is sections.A when it went into previewList. Example: preview
                // [A, p1, p2], accent [a1], presetCount 2 gives p1, p2.
                if (firstTimeColor && (!context.resources.getBoolean(2131034145)) &&
                    !context.resources.getBoolean(2131034117)
                ) {
                    val preloadedOptions = ArrayList<ColorOption>(
                        previewOptions
                    )
                    preloadedOptions.addAll(accentOptions)
                    preloadedOptions.removeAt(0)
                    val endIndex = Math.min(presetCount, preloadedOptions.size)
                    for (i2 in 0 until endIndex) {
                        allOptions.add(preloadedOptions[i2])
                    }
                }
                // Each list is scanned in order, and options active for d_4 are appended after any
                // seeded ones.
                val workProfileDark = sections.d_4
                for (option2 in previewOptions) {
                    if (option2!!.isActive(workProfileDark)) {
                        allOptions.add(option2)
                    }
                }
                for (option3 in accentOptions) {
                    if (option3!!.isActive(workProfileDark)) {
                        allOptions.add(option3)
                    }
                }
                for (option4 in shapeOptions) {
                    if (option4!!.isActive(workProfileDark)) {
                        allOptions.add(option4)
                    }
                }
                // With nothing active, one fallback is chosen: the first custom option under the
                // resource or G, otherwise the first preview option, or the first accent option
                // when preview is empty.
                if (ListUtils.isEmpty(allOptions)) {
                    if ((context.resources.getBoolean(2131034145)) ||
                        sections.G
                    ) {
                        allOptions.add(shapeOptions[0])
                    } else {
                        allOptions.add(if (previewOptions.isEmpty()) accentOptions[0] else previewOptions[0])
                    }
                }
                activeOptions.addAll(allOptions)
                // The collected options go into o before TaskRunner(this, 6) is posted on
                // sections.q.
                sections.q.post(TaskRunner(this, 6))
            }

            else -> {
                val count = list!!.size
                val tabbedSection = target as TabbedOptionSection
                // Tab titles and the per-tab map are rebuilt from scratch on each call.
                val tabTitles = tabbedSection.tabTitles
                tabTitles.clear()
                val iconPreviewList = tabbedSection.optionsByTab
                iconPreviewList.clear()
                var adaptiveWrapper: TabOption? = null
                for (i3 in 0 until count) {
                    val currentPreview = list[i3] as TabOption
                    // A LeadingOption is not a tab entry by itself. It is held and inserted before
                    // the next ordinary option in that option's category. [L, a in X, b in Y]
                    // gives X = [L, a] and Y = [b]. A trailing LeadingOption is dropped, and a
                    // second one before any ordinary option replaces the first.
                    if (currentPreview is LeadingOption) {
                        adaptiveWrapper = currentPreview
                    } else {
                        val category = currentPreview.category
                        var categoryIcons = iconPreviewList[category]
                        // The first option of a category creates its list and appends its title,
                        // so tabs follow first-seen order.
                        if (categoryIcons == null) {
                            categoryIcons = ArrayList()
                            tabTitles.add(category)
                            iconPreviewList[category] = categoryIcons
                        }
                        if (adaptiveWrapper != null) {
                            categoryIcons!!.add(adaptiveWrapper)
                            adaptiveWrapper = null
                        }
                        categoryIcons.add(currentPreview)
                    }
                }
                val previewList = list
                val optionCount = previewList.size
                // The first active option in list order becomes selected, LeadingOption included;
                // if none is active, the previous selection stays.
                for (i4 in 0 until optionCount) {
                    val option = previewList[i4] as TabOption
                    if (option.isActive(tabbedSection.manager)) {
                        tabbedSection.selectedOption = option
                        break
                    }
                }
                (tabbedSection.adapter).notifyDataSetChanged()
                // Tabs are created only when the layout has none, so later calls neither duplicate
                // tabs nor rename existing ones.
                if (tabbedSection.tabLayout.tabCount == 0) {
                    for (j in 0 until (tabTitles.size)) {
                        val newTab = tabbedSection.tabLayout.newTab()
                        newTab.setText(tabTitles[j] as CharSequence)
                        tabbedSection.tabLayout.addTab(newTab, j)
                    }
                }
                // Jumps to the first page without a scroll animation.
                tabbedSection.viewPager.setCurrentItem(0, false)
            }
        }
    }

    fun scheduleHide() {
        val slidingMenu = target as SlidingMenu
        // The handler is created lazily on first use with the no-argument constructor, which binds
        // it to the calling thread's Looper.
        if (slidingMenu.hideHandler == null) {
            slidingMenu.hideHandler = Handler()
        }
        val state = SlidingMenu.currentState
        // Removing the pending hide before posting leaves at most one queued, so repeated calls
        // within 200 ms keep pushing the hide back.
        slidingMenu.hideHandler!!.removeCallbacks(slidingMenu.hideRunnable)
        slidingMenu.hideHandler!!.postDelayed(slidingMenu.hideRunnable, 200L)
    }

    /**
     * Synchronized on this dispatcher so concurrent recycles do not corrupt the deque. The
     * reader's data and header are cleared before it is pooled, and target must be the deque
     * created for type 26.
     */
    @Synchronized
    fun recycle(chunk: GifHeaderReader) {
        chunk.rawData = null
        chunk.header = null
        val pool = target as ArrayDeque<Any>
        pool.offer(chunk)
    }

    @Throws(IOException::class)
    override fun skip(byteCount: Long): Long {
        // A negative count skips nothing and reports 0.
        if (byteCount < 0) {
            return 0
        }
        var remaining = byteCount
        while (remaining > 0) {
            val inputStream = target as InputStream
            val skipped = inputStream.skip(remaining)
            // A skip of zero or less may not mean end of stream. One byte is read to check: -1
            // stops the loop, and otherwise that byte counts as skipped.
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break
                }
                remaining--
            } else {
                remaining -= skipped
            }
        }
        // Reports how many bytes were actually skipped. Asking for 10 with skips of 4, then 0 plus
        // one read byte, then 5 returns 10; reaching the end after 4 returns 4.
        return byteCount - remaining
    }

    private fun updateLists(list: ArrayList<*>?, selectedList: ArrayList<*>?) {
    }

    private fun reportError(th: Throwable) {
    }

    private fun logFailure(th: Throwable) {
    }

    private fun clearState() {
    }

    private fun refresh() {
    }
}
