package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/search_bar_picture_layout.xml, whose views nothing binds. */
public class SearchBarPictureLayoutBindingImpl extends LauncherBinding {
    public SearchBarPictureLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
