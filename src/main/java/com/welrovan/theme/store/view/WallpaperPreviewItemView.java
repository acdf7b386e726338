/*
 * Builds its children in code: an image filling the frame, center-cropped, then a spinner centered
 * above it. The Binding holds both views for callers through getBinding(), while wallpaper and
 * loaded are fields this class itself never sets.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.theme.data.WallpaperItem2;

/** One page of the wallpaper detail pager: the picture, with a progress view while it loads. */
public class WallpaperPreviewItemView extends FrameLayout {
    public static final class Binding {
        public ImageView image;
        public View progress;
        public View loadingView;
    }

    final Binding binding = new Binding();
    public WallpaperItem2 wallpaper;
    public boolean loaded;

    public WallpaperPreviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding.image = new ImageView(context);
        binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(binding.image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(context);
        // Added after the image, so it draws over it.
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        binding.progress = progress;
        // Both progress fields point to one ProgressBar, so hiding either hides the spinner.
        binding.loadingView = progress;
    }

    public Binding getBinding() {
        return binding;
    }
}
