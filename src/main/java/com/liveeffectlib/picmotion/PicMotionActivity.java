package com.liveeffectlib.picmotion;

import androidx.appcompat.app.AppCompatActivity;

import app.picmotion.PicMotionPanel;

/** The picture-motion editor; its panel slides in and out. */
public class PicMotionActivity extends AppCompatActivity {
    public PicMotionPanel panel;
}
