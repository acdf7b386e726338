package com.welrovan.theme.store;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.theme.data.WallpaperItem2;
import display.BitmapHasher;

/** Crops a picture (a picked Uri or a store wallpaper) and sets it as wallpaper. */
public class WallpaperCropperActivity extends AppCompatActivity {
    public boolean isForResult;
    public WallpaperManager wallpaperManager;
    public Uri wallpaperUri;
    public WallpaperItem2 wallpaperItem;
    public TransformSetImageView cropView;
    public RadioGroup sizeGroup;
    public RadioButton tallRatioButton;
    public RadioButton wideRatioButton;

    /** A crop taller than the screen is scaled down to the screen's height. */
    public Bitmap cropBitmap(Bitmap bitmap) {
        int height = BitmapHasher.screenHeight;
        if (bitmap.getHeight() <= height) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * (float) height / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
