package com.gallery.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.entry.Folder;
import com.gallery.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

import app.click.CallbackDispatcher;
import app.click.MultiHolder;
import app.task.TaskRunnable;
import executor.TaskExecutor;

/**
 * Picks a video of the media store; videos are its folders, the first of them "All". The list
 * shows the videos of "All", and the one tapped goes through the pick result (CallbackDispatcher
 * 12) back to the caller as the result's "videos" extra.
 */
public class VideoSelectorActivity extends Activity {
    /** The folders of the videos offered, newest first. */
    public ArrayList videos;
    private RecyclerView list;
    private final CallbackDispatcher pickResult = new CallbackDispatcher(this, 12);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new RecyclerView(this);
        setContentView(list);
        TaskExecutor.execute(new TaskRunnable(12, this, new MultiHolder(this, 12)));
    }

    public void onVideosSelected(List<Uri> videos) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("videos", new ArrayList<>(videos)));
        finish();
    }

    /** The folders are in videos: the title counts them, and the list shows the videos of "All". */
    public void onFoldersLoaded(RecyclerView.LayoutManager layout) {
        setTitle(String.valueOf(videos.size()));
        list.setLayoutManager(layout);
        list.setAdapter(new MediaAdapter(((Folder) videos.get(0)).images, video -> pickResult.onActivityResult(((Image) video).uri)));
    }
}
