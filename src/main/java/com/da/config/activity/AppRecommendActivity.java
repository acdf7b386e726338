/*
 * Takes the first recommended app from ResourceDownloader.cachedItems, filling that list from the
 * saved JSON when it is empty. It then lays out the app's media and install button. On a worker
 * thread it makes sure the media file is there before handing it to the UI thread.
 */
package com.da.config.activity;

import android.app.Activity;
import android.os.Bundle;

import com.model.creative.launcher.R;

import org.json.JSONException;

import java.io.File;

import app.click.ViewClickListener;
import app.task.DispatchRunnable;
import app.task.TaskRunnable;
import recommend.AppRecommendConfig;
import recommend.RecommendHolder;
import recommend.ResourceDownloader;
import executor.TaskExecutor;
import util.FileUtils;

/**
 * Shows an app that the maker recommends: its media (downloaded first when needed) and a button
 * that opens its store page.
 */
public class AppRecommendActivity extends Activity {
    public MediaView mediaView;
    public AppRecommendConfig config;
    public AppRecommendConfig recommendApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the list is the one that the config fetch kept on file.
        String saved = FileUtils.readText(new File(getExternalCacheDir(), "recommend_data.json").getPath());
        if (ResourceDownloader.cachedItems.isEmpty() && saved != null) {
            try {
                // A malformed file is ignored; the list then stays empty and the check below
                // closes the screen.
                ResourceDownloader.parseResponse(this, saved);
            } catch (JSONException e) {
            }
        }
        if (ResourceDownloader.cachedItems.isEmpty()) {
            finish();
            return;
        }
        config = ResourceDownloader.cachedItems.get(0);
        // Both fields refer to the same config object.
        recommendApp = config;
        setContentView(R.layout.app_recommend_activity);
        mediaView = findViewById(R.id.recommend_media);
        findViewById(R.id.recommend_install).setOnClickListener(new ViewClickListener(this, 2));
        File media = new File(new File(getExternalCacheDir(), "big_resource"), config.fileName);
        TaskExecutor.execute(() -> {
            if (!media.exists()) {
                // run() is called directly, so it finishes on this worker thread before the
                // dispatch below is posted.
                new TaskRunnable(4, getApplicationContext(), this).run();
            }
            // The dispatch runs on the UI thread, where views may be changed, and it is posted
            // even when the media file is still missing.
            runOnUiThread(new DispatchRunnable(3, media, new RecommendHolder(this)));
        });
    }
}
