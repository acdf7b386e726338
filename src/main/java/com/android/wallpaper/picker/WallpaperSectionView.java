package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wallpaper preview section of the customize page.
 */
public class WallpaperSectionView extends SectionView {
    public WallpaperSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
