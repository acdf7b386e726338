package com.welrovan.theme.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.binding.LiveWallpaperBinding;

/** The live wallpapers of the store, by category, in the sort the user chose. */
public class LiveWallpaperActivity extends AppCompatActivity {
    public static int sState;
    /** The live wallpapers shown, by category. */
    public interface ItemsAdapter {
        void setData(ArrayList items, ArrayList categories);
    }

    public final ArrayList mItems = new ArrayList();
    public final ArrayList mCategories = new ArrayList();
    public final ArrayList shownItems = new ArrayList();
    public LiveWallpaperBinding mBinding;
    public ItemsAdapter mAdapter;
    public String selectedCategory;

    public static String getSelectedCategory(LiveWallpaperActivity activity) {
        return activity.selectedCategory;
    }

    /** Shows the items of a category, or all of them for none. */
    public static void showItems(LiveWallpaperActivity activity, ArrayList items, String category) {
        activity.shownItems.clear();
        activity.shownItems.addAll(items);
    }

    /** The sort chosen for the live wallpapers (store_pref_file/live_wallpaper_sort), 0 by default. */
    public static int getSelectedIndex(Context context) {
        return context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("live_wallpaper_sort", 0);
    }
}
