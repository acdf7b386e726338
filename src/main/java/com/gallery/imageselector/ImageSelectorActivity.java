package com.gallery.imageselector;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.task.DispatchRunnable;
import app.task.TaskRunnable;
import selector.ImageListener;
import selector.PickerCallback;
import executor.TaskExecutor;

/**
 * Picks images of the media store, or only GIFs with the extra "gif"; items are their folders,
 * and animatedView the folder list that slides in; overlay covers the grid while overlayShown.
 */
public class ImageSelectorActivity extends Activity implements PickerCallback, ImageListener {
    public View animatedView;
    public ArrayList items = new ArrayList();
    public View overlay;
    public boolean overlayShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animatedView = new View(this);
        setContentView(animatedView);
        TaskExecutor.execute(getIntent().getBooleanExtra("gif", false)
                ? new TaskRunnable(13, this, this) : new DispatchRunnable(16, this, this));
    }

    @Override
    public void onLoaded(Object folders) {
        runOnUiThread(() -> showFolders((ArrayList) folders));
    }

    @Override
    public void onImagesLoaded(Object folders) {
        onLoaded(folders);
    }

    private void showFolders(ArrayList folders) {
        items = folders;
        setTitle(String.valueOf(folders.size()));
    }
}
