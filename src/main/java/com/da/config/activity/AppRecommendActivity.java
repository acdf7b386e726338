package com.da.config.activity;

import android.content.pm.PackageInfo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Recommends one of the maker's other apps (recommendApp); its button opens the app's store page.
 */
public class AppRecommendActivity extends AppCompatActivity {
    public PackageInfo recommendApp;
}
