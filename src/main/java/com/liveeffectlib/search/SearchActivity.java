package com.liveeffectlib.search;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Searches the live wallpapers loaded so far. */
public class SearchActivity extends AppCompatActivity {
    public static final ArrayList sSearchItems = new ArrayList();
}
