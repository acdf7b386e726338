package com.welrovan.theme.store;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.click.ViewClickListener;
import app.theme.preview.ItemComparator;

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

    /** The list's page, whose sort button opens the sort dialog. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (LiveWallpaperBinding) DataBindingUtil.setContentView(this, com.welrovan.theme.R.layout.pager_theme);
        mBinding.icon.setOnClickListener(new ViewClickListener(this, 22));
    }

    public static String getSelectedCategory(LiveWallpaperActivity activity) {
        return activity.selectedCategory;
    }

    /** Shows the items of a category, or all of them for none. */
    public static void showItems(LiveWallpaperActivity activity, ArrayList items, String category) {
        activity.shownItems.clear();
        activity.shownItems.addAll(items);
    }

    /** Shows items in the sort chosen: 0 as listed, 1 shuffled, 2 by ItemComparator(0). */
    public static void sortWallpapers(LiveWallpaperActivity activity, ArrayList items, int sortBy) {
        ArrayList list = new ArrayList(items);
        if (sortBy == 1) {
            Collections.shuffle(list);
        } else if (sortBy == 2) {
            list.sort(new ItemComparator(0));
        }
        showItems(activity, list, activity.selectedCategory);
        if (activity.mAdapter != null) {
            activity.mAdapter.setData(list, activity.mCategories);
        }
    }

    /** The sort chosen for the live wallpapers (store_pref_file/live_wallpaper_sort), 0 by default. */
    public static int getSelectedIndex(Context context) {
        return context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("live_wallpaper_sort", 0);
    }
}
