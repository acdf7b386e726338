package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/wallpaper_select_item_layout.xml, whose views nothing binds. */
public class WallpaperSelectItemLayoutBindingImpl extends LauncherBinding {
    public WallpaperSelectItemLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
