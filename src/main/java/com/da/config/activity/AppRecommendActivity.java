package com.da.config.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.io.File;

import app.task.DispatchRunnable;
import app.task.TaskRunnable;
import recommend.AppRecommendConfig;
import recommend.RecommendHolder;
import recommend.ResourceDownloader;
import executor.TaskExecutor;

/** Shows an app that the maker recommends, with its media, downloaded first when needed. */
public class AppRecommendActivity extends Activity {
    public MediaView mediaView;
    public AppRecommendConfig config;
    public PackageInfo recommendApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaView = new MediaView(this);
        setContentView(mediaView);
        if (ResourceDownloader.cachedItems.isEmpty()) {
            finish();
            return;
        }
        config = ResourceDownloader.cachedItems.get(0);
        File media = new File(new File(getExternalCacheDir(), "big_resource"), config.fileName);
        TaskExecutor.execute(() -> {
            if (!media.exists()) {
                new TaskRunnable(4, getApplicationContext(), this).run();
            }
            runOnUiThread(new DispatchRunnable(3, media, new RecommendHolder(this)));
        });
    }
}
