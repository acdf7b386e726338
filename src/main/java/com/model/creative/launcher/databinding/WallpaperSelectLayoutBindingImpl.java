package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/wallpaper_select_layout.xml, whose views nothing binds. */
public class WallpaperSelectLayoutBindingImpl extends LauncherBinding {
    public WallpaperSelectLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
