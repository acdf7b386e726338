package com.gallery.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.click.MultiHolder;
import app.task.TaskRunnable;
import executor.TaskExecutor;

/**
 * Picks a video of the media store; items are its folders. The videos chosen go back to the
 * caller as the result's "videos" extra.
 */
public class VideoSelectorActivity extends Activity {
    public ArrayList items = new ArrayList();
    /** The videos offered, newest first. */
    public ArrayList videos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaskExecutor.execute(new TaskRunnable(12, this, new MultiHolder(this, 12)));
    }

    public void onVideosSelected(List<Uri> videos) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("videos", new ArrayList<>(videos)));
        finish();
    }

    /** The folders are in items: the title counts them. */
    public void onFoldersLoaded() {
        setTitle(String.valueOf(items.size()));
    }
}
