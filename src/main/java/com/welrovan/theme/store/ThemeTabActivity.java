package com.welrovan.theme.store;

import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import app.theme.ui.ThemePreviewAdapter;
import beans.ThemeDataBeans;
import storage.ThemePaths;

/** The themes on the device: those downloaded from the store, one preview tile each. */
public class ThemeTabActivity extends AppCompatActivity {
    public final ArrayList<ThemeDataBeans> themes = new ArrayList<>();
    public GridView grid;
    public int currentTab;
    /** The two pages, and whether both are reloading now. */
    public TabView firstTab;
    public TabView secondTab;
    public boolean refreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] folders = new File(ThemePaths.getThemeRoot()).listFiles(File::isDirectory);
        for (File folder : folders == null ? new File[0] : folders) {
            ThemeDataBeans theme = new ThemeDataBeans();
            theme.name = folder.getName();
            theme.title = folder.getName();
            theme.packageName = "com.welrovan.theme." + folder.getName();
            theme.previewPath = new File(folder, "wallpaper.jpg").getPath();
            theme.isLocal = true;
            themes.add(theme);
        }
        grid = new GridView(this);
        grid.setNumColumns(2);
        grid.setAdapter(new ThemePreviewAdapter(this, themes));
        setContentView(grid);
    }

    /** Shows the tab at index (0: the themes on the device). */
    public void switchTab(int index) {
        currentTab = index;
        grid.smoothScrollToPosition(0);
    }
}
