package com.welrovan.theme.databinding;

import android.view.View;

import databinding.BindingBase;

import com.welrovan.theme.R;

/** Binding of "theme_more_item", the "more" item at the end of a store feed. */
public class ThemeMoreItemBinding extends BindingBase {
    public final View moreButton;

    public ThemeMoreItemBinding(View root) {
        super(root);
        moreButton = root.findViewById(R.id.moreButton);
    }
}
