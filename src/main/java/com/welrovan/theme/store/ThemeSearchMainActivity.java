package com.welrovan.theme.store;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.theme.data.WallpaperItem2;
import beans.ThemeDataBeans;

/** Searches the store's themes ("theme") or wallpapers (any other tab) by name and tag. */
public class ThemeSearchMainActivity extends AppCompatActivity {
    public static final class Binding {
        public EditText searchBox;
    }

    public final Binding binding = new Binding();
    public String tab = "theme";
    public final ArrayList<ThemeDataBeans> themeList = new ArrayList<>();
    public final ArrayList<WallpaperItem2> wallpaperList = new ArrayList<>();
    public final ArrayList<WallpaperItem2> loadedWallpapers = new ArrayList<>();
    public final ArrayList mItems = themeList;
    public final ArrayList mWallpapers = wallpaperList;
    public int itemSpacing;

    /** The themes of the store's config, for the theme results. */
    public static void loadThemes(ThemeSearchMainActivity activity) {
    }
}
