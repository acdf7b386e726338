package com.extra.iconshape.activity;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.view.AppItem;

/** Previews icon shapes on the apps' icons. */
public abstract class IconShapeSettingActivity extends AppCompatActivity {
    public static ArrayList<AppItem> appItems = new ArrayList<>();
    public final ArrayList<Bitmap> icons = new ArrayList<>();

    public abstract void refreshIcons();
}
