package com.da.config.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import recommend.AppRecommendConfig;

/** Shows an app that the maker recommends (recommendApp), with its media; its button opens the app's store page. */
public class AppRecommendActivity extends Activity {
    public MediaView mediaView;
    public AppRecommendConfig config;
    public PackageInfo recommendApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaView = new MediaView(this);
        setContentView(mediaView);
    }
}
