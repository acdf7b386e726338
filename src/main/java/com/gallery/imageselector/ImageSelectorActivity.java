package com.gallery.imageselector;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks images; overlay covers the grid while overlayShown.
 */
public class ImageSelectorActivity extends AppCompatActivity {
    public View overlay;
    public boolean overlayShown;
}
