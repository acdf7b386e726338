/*
 * Receives live wallpaper load results and ripple-complete events for LiveWallpaperActivity and
 * writes into its fields directly. Both load callbacks replace mItems and mCategories, append the
 * items to the shared search list, show them for the selected category, then give both lists to
 * the adapter. A failed load changes nothing. A finished ripple moves the pager and the tab strip
 * to index 1.
 */
package app.theme.ui;

import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.RippleView;
import com.liveeffectlib.search.SearchActivity;

import f8.WallpaperLoadCallback;

import java.util.ArrayList;

import x6.IconBitmapUtils;

public final class LiveWallpaperCallbacks implements RippleCompleteListener, WallpaperLoadCallback {
    public final LiveWallpaperActivity activity;

    @Override
    public void onItemsLoaded(ArrayList arrayList, ArrayList arrayList2) {
        boolean canCheckDestroyed;
        ArrayList arrayList3;
        ArrayList arrayList4;
        // The destroyed check runs only when this flag is true; otherwise the results are applied
        // regardless.
        canCheckDestroyed = IconBitmapUtils.ATLEAST_JB_MR1;
        if (canCheckDestroyed && this.activity.isDestroyed()) {
            return;
        }
        arrayList3 = this.activity.mItems;
        arrayList3.clear();
        arrayList4 = this.activity.mCategories;
        arrayList4.clear();
        arrayList3.addAll(arrayList);
        // sSearchItems is never cleared here, so each load appends its items again after any added
        // earlier.
        SearchActivity.sSearchItems.addAll(arrayList3);
        this.activity.mCategories.addAll(arrayList2);
        LiveWallpaperActivity.showItems(this.activity, this.activity.mItems, LiveWallpaperActivity.getSelectedCategory(this.activity));
        this.activity.mAdapter.setData(this.activity.mItems, this.activity.mCategories);
    }

    @Override
    public void onCachedItemsLoaded(ArrayList arrayList, ArrayList arrayList2) {
        ArrayList arrayList3;
        ArrayList arrayList4;
        arrayList3 = this.activity.mItems;
        arrayList3.clear();
        arrayList4 = this.activity.mCategories;
        arrayList4.clear();
        arrayList3.addAll(arrayList);
        SearchActivity.sSearchItems.addAll(arrayList3);
        this.activity.mCategories.addAll(arrayList2);
        LiveWallpaperActivity.showItems(this.activity, this.activity.mItems, LiveWallpaperActivity.getSelectedCategory(this.activity));
        this.activity.mAdapter.setData(this.activity.mItems, this.activity.mCategories);
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onComplete(RippleView rippleView) {
        this.activity.mBinding.viewPager.setCurrentItem(1);
        this.activity.mBinding.themeTab.selectTab(1);
    }

    public LiveWallpaperCallbacks(LiveWallpaperActivity liveWallpaperActivity) {
        this.activity = liveWallpaperActivity;
    }
}
