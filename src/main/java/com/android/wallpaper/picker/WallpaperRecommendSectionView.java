package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The recommended wallpapers section of the customize page.
 */
public class WallpaperRecommendSectionView extends SectionView {
    public WallpaperRecommendSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
