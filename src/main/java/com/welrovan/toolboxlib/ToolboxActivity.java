package com.welrovan.toolboxlib;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import toolbox.ThemeItem;
import toolbox.WallpaperItem;

/** The toolbox: its suggested themes and wallpapers, which the launcher fills in. */
public class ToolboxActivity extends AppCompatActivity {
    public static final ArrayList<ThemeItem> themeItems = new ArrayList<>();
    public static final ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
}
