package com.liveeffectlib.picmotion;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.picmotion.PicMotionPanel;

/** The picture-motion editor; its panel slides in and out. */
public class PicMotionActivity extends AppCompatActivity {
    public PicMotionPanel panel;
    public PicMotionBinding binding;
    /** The picture picked, and whether it has been read. */
    public Bitmap sourceBitmap;
    public boolean imageLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PicMotionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }
}
