/*
 * Shows the store's live wallpapers on two pager pages, the item list and the category list, with
 * a tab strip over them. onCreate wires the pages, starts a quiet load from the kept config, then
 * asks WpaperConfigService for a fresh one; its success reloads on the UI thread. Category taps
 * and sorting both end in showItems, which filters items by selectedCategory into shownItems and
 * passes them to the list.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

import app.click.ViewClickListener;
import app.theme.preview.ItemComparator;
import app.theme.ui.LiveWallpaperCallbacks;
import app.videoclip.ui.MultiCallbackHandler;

import app.binding.LiveWallpaperBinding;
import com.lib.request.Request;
import com.liveeffectlib.category.CategoryRecycleView;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.liveeffectlib.wallpaper.WallpaperRecyclerView;
import com.welrovan.theme.store.config.WpaperConfigService;
import livewallpaper.PreviewPagerAdapter;
import livewallpaper.WallpaperLoadTask;

/** The live wallpapers of the store, by category, in the sort the user chose. */
public class LiveWallpaperActivity extends AppCompatActivity {
    /**
     * All loaded items. A category tap filters from this list.
     */
    public final ArrayList mItems = new ArrayList();
    public final ArrayList mCategories = new ArrayList();
    /**
     * The filtered items last shown. showItems clears and refills this same list on each call.
     */
    public final ArrayList shownItems = new ArrayList();
    public LiveWallpaperBinding mBinding;
    /** The categories page, and the list page that shows the items. */
    public CategoryRecycleView mAdapter;
    public WallpaperRecyclerView wallpaperList;
    /**
     * Null means no category is picked, and showItems then keeps every item.
     */
    public String selectedCategory;

    /**
     * The list's page and the categories page, whose sort button opens the sort dialog. The kept
     * config shows at once; a fresh one, when it is due, replaces it once downloaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (LiveWallpaperBinding) DataBindingUtil.setContentView(this, com.welrovan.theme.R.layout.pager_theme);
        mBinding.icon.setOnClickListener(new ViewClickListener(this, 22));
        View list = getLayoutInflater().inflate(com.welrovan.theme.R.layout.fragment_category_wallpaper_list, null);
        wallpaperList = list.findViewById(com.welrovan.theme.R.id.recycler_view);
        // The category page is inflated without a parent, because the pager adds it as a page.
        mAdapter = (CategoryRecycleView) getLayoutInflater().inflate(com.welrovan.theme.R.layout.pager_category_list, null);
        mAdapter.setOnCategoryClick(category -> {
            // Stored before filtering, so a later sortWallpapers keeps the same category.
            selectedCategory = category;
            showItems(this, mItems, category);
            new MultiCallbackHandler(this, 11).onComplete(null);
            // The click callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
        PreviewPagerAdapter pages = new PreviewPagerAdapter();
        // Adding the list first makes it page 0 and the categories page 1. This matches the tabs
        // added below.
        pages.addView(list);
        pages.addView(mAdapter);
        mBinding.viewPager.setAdapter(pages);
        mBinding.themeTab.setViewPager(mBinding.viewPager);
        LiveWallpaperCallbacks callbacks = new LiveWallpaperCallbacks(this);
        mBinding.themeTab.addTab(0, getString(com.welrovan.theme.R.string.theme_preview_list), new MultiCallbackHandler(this, 11));
        mBinding.themeTab.addTab(1, getString(com.welrovan.theme.R.string.theme_preview_premium), callbacks);
        mBinding.themeTab.selectTab(0);
        // The first load uses the kept config quietly, so something shows before any download
        // ends.
        load(callbacks, true);
        WpaperConfigService.h(this, new Request.DownloadCallback() {
            @Override
            public void onProgress(long read, long total) {
            }

            @Override
            public void onError() {
                // runOnUiThread keeps the UI work on the main thread, whichever thread the
                // callback arrives on.
                runOnUiThread(callbacks::onLoadFailed);
            }

            @Override
            public void onSuc() {
                // After a successful download the items are loaded again, this time with cached
                // false.
                runOnUiThread(() -> load(callbacks, false));
            }
        });
    }

    void load(LiveWallpaperCallbacks callbacks, boolean cached) {
        // A new task is built for each load, with the same callbacks each time.
        WallpaperLoadTask task = new WallpaperLoadTask(this);
        task.setCallback(callbacks);
        task.setQuietly(cached);
        task.execute();
    }

    public static String getSelectedCategory(LiveWallpaperActivity activity) {
        return activity.selectedCategory;
    }

    /** Shows the items of a category, or all of them for none. */
    public static void showItems(LiveWallpaperActivity activity, ArrayList items, String category) {
        // Example: items in categories A, B and A, filtered by "A", keep the first and third;
        // filtered by null, they keep all three.
        activity.shownItems.clear();
        for (Object item : items) {
            if (category == null || category.equals(((WallpaperItem) item).category)) activity.shownItems.add(item);
        }
        // shownItems is passed to the list's a method.
        activity.wallpaperList.a(activity.shownItems);
    }

    /** Shows items in the sort chosen: 0 as listed, 1 shuffled, 2 by ItemComparator(0). */
    public static void sortWallpapers(LiveWallpaperActivity activity, ArrayList items, int sortBy) {
        // The copy leaves the caller's list in its own order when it is shuffled or sorted.
        ArrayList list = new ArrayList(items);
        // Any sortBy other than 1 or 2, such as 0, keeps the copy's order.
        if (sortBy == 1) {
            Collections.shuffle(list);
        } else if (sortBy == 2) {
            list.sort(new ItemComparator(0));
        }
        showItems(activity, list, activity.selectedCategory);
        // The category page is fed only once it exists.
        if (activity.mAdapter != null) {
            activity.mAdapter.setData(list, activity.mCategories);
        }
    }

    /** The sort chosen for the live wallpapers (store_pref_file/live_wallpaper_sort), 0 by default. */
    public static int getSelectedIndex(Context context) {
        // Read on each call. A missing key gives 0, which is listing order.
        return context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("live_wallpaper_sort", 0);
    }
}
