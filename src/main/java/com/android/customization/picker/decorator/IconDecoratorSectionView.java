package com.android.customization.picker.decorator;

import android.content.Context;
import android.util.AttributeSet;

import com.android.wallpaper.picker.SectionView;

/**
 * The icon decorator section of the customize page.
 */
public class IconDecoratorSectionView extends SectionView {
    public IconDecoratorSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
