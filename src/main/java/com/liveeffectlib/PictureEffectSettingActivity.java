package com.liveeffectlib;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import effect.PictureAdapter;

/**
 * The settings of a picture effect (effectType, such as "picture_disc"): the pictures picked for it
 * (bitmaps, imageSize pixels) and the chosen item.
 */
public class PictureEffectSettingActivity extends AppCompatActivity {
    public final PictureAdapter adapter = new PictureAdapter();
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public int selectedItem;
    public String effectType;
    public int imageSize = 256;

    /** The preview shows the pictures now picked. */
    public void refreshPreview() {
        getWindow().getDecorView().invalidate();
    }

    /** The controls follow the pictures now picked. */
    public void refreshControls() {
        adapter.notifyDataSetChanged();
    }
}
