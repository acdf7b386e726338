package com.android.customization.model.color;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.picker.ThemeViewModel;
import app.picker.WallpaperViewModel;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The colour section; colors holds the colour options chosen there.
 */
public final class ColorPresenter extends TitledSection {
    public final FragmentActivity activity;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final ArrayList colors = new ArrayList<>();

    public ColorPresenter(FragmentActivity activity, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel,
                          LifecycleOwner lifecycleOwner, Bundle savedInstanceState) {
        super(R.string.section_color);
        this.activity = activity;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }
}
