package com.liveeffectlib.search;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Searches the live wallpapers; sSearchItems are all the wallpapers loaded so far. */
public class SearchActivity extends AppCompatActivity {
    public static final ArrayList<Object> sSearchItems = new ArrayList<>();
    /** The same list, as the wallpaper lists fill it. */
    public static final ArrayList<Object> allItems = sSearchItems;
}
