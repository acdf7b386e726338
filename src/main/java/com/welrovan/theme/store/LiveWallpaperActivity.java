package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.binding.LiveWallpaperBinding;

/** The live wallpapers, by category. */
public class LiveWallpaperActivity extends AppCompatActivity {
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
}
