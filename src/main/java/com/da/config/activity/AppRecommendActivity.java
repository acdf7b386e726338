package com.da.config.activity;

import android.app.Activity;
import android.os.Bundle;

import recommend.AppRecommendConfig;

/** Shows an app that the maker recommends, with its media. */
public class AppRecommendActivity extends Activity {
    public MediaView mediaView;
    public AppRecommendConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaView = new MediaView(this);
        setContentView(mediaView);
    }
}
