package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The one-line entry to the recommended wallpapers, on the customize page.
 */
public class WallpaperRecommendSimpleSectionView extends SectionView {
    public WallpaperRecommendSimpleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
