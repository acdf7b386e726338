package com.model.creative.slidingmenu.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import blur.BlurBackgroundDrawable;
import blur.BlurWallpaperTask;

/**
 * A sidebar card over the blurred wallpaper, with white text, or black on a light wallpaper.
 */
public class BlurConstraintLayoutWidget extends ConstraintLayout {
    public boolean darkText;

    public BlurConstraintLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new BlurBackgroundDrawable(new BlurWallpaperTask(context),
                (int) (16 * getResources().getDisplayMetrics().density), 3));
    }

    public void setDarkText(boolean darkText) {
        this.darkText = darkText;
    }

    public int getTextColor() {
        return darkText ? Color.BLACK : Color.WHITE;
    }

    /** The text's opacity, 0 to 1. */
    public float getTextAlpha() {
        return 0.8f;
    }

    /** Shows or hides a part of the card. */
    public void expandView(View view, boolean expand) {
        view.setVisibility(expand ? VISIBLE : GONE);
    }
}
