/*
 * Loads the media store's folders through a task on TaskExecutor, then shows the first folder's
 * images in a three-column grid and all folders in a separate list. Tapping the folder name slides
 * that list up under a fading-in overlay. Picking a folder swaps the grid's adapter and slides the
 * list away. Picking an image ends the activity with that image's uri as the result data. Both
 * loader callbacks share one path into showFolders, and items always holds the folders of the
 * latest load.
 */
package com.gallery.imageselector;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.entry.Folder;
import com.gallery.imageselector.entry.Image;
import com.model.creative.launcher.R;

import java.util.ArrayList;

import animation.SwitchAnimatorListener;
import app.task.DispatchRunnable;
import app.task.TaskRunnable;
import selector.ImageListener;
import selector.PickerCallback;
import executor.TaskExecutor;

/**
 * Picks images of the media store, or only GIFs with the extra "gif"; items are their folders,
 * and animatedView the folder list that slides in; overlay covers the grid while overlayShown.
 * A tapped image goes back to the caller as the result's data, its media store address.
 */
public class ImageSelectorActivity extends Activity implements PickerCallback, ImageListener {
    public View animatedView;
    public ArrayList items = new ArrayList();
    public View overlay;
    public boolean overlayShown;
    private TextView folderName;
    private RecyclerView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_selector_activity);
        folderName = findViewById(R.id.image_folder_name);
        folderName.setOnClickListener(v -> openFolders());
        grid = findViewById(R.id.image_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        overlay = findViewById(R.id.image_overlay);
        animatedView = findViewById(R.id.image_folders);
        ((RecyclerView) animatedView).setLayoutManager(new LinearLayoutManager(this));
        // The "gif" extra, false when absent, chooses which of the two loaders runs, and both get
        // this activity for both of their arguments.
        TaskExecutor.execute(getIntent().getBooleanExtra("gif", false)
                ? new TaskRunnable(13, this, this) : new DispatchRunnable(16, this, this));
    }

    @Override
    public void onLoaded(Object folders) {
        // showFolders changes views, so it is posted to the main thread in case the callback
        // arrives elsewhere; the argument must be an ArrayList of Folder.
        runOnUiThread(() -> showFolders((ArrayList) folders));
    }

    @Override
    public void onImagesLoaded(Object folders) {
        // Both callback interfaces deliver the same folder list, so they share one path.
        onLoaded(folders);
    }

    private void showFolders(ArrayList folders) {
        // The list is replaced rather than merged, so a second load drops the folders of the
        // first.
        items = folders;
        // The title is the folder count, for example "4" when four folders were found.
        setTitle(String.valueOf(folders.size()));
        ((RecyclerView) animatedView).setAdapter(new MediaAdapter(folders, folder -> {
            showFolder((Folder) folder);
            closeFolders();
        }));
        // With no folders, the grid gets no adapter and the folder name keeps its laid-out text.
        if (!folders.isEmpty()) {
            showFolder((Folder) folders.get(0));
        }
    }

    private void showFolder(Folder folder) {
        folderName.setText(folder.name);
        grid.setAdapter(new MediaAdapter(folder.images, image -> {
            // The caller receives RESULT_OK with the tapped image's uri as the intent data, and
            // finish closes the picker straight away.
            setResult(RESULT_OK, new Intent().setData(((Image) image).uri));
            finish();
        }));
    }

    /** Slides the folder list up over the dimmed grid; a tap on the dim closes it. */
    private void openFolders() {
        overlayShown = true;
        ObjectAnimator.ofFloat(overlay, "alpha", 0f, 1f).setDuration(300L).start();
        overlay.setOnClickListener(v -> closeFolders());
        // The list starts one full height below its laid-out place and rises to it; before the
        // first layout, getHeight is 0, so there is no visible slide.
        ObjectAnimator slide = ObjectAnimator.ofFloat(animatedView, "translationY", animatedView.getHeight(), 0f);
        slide.addListener(new SwitchAnimatorListener(this, 3));
        slide.setDuration(300L).start();
    }

    private void closeFolders() {
        ObjectAnimator.ofFloat(animatedView, "translationY", 0f, animatedView.getHeight()).setDuration(300L).start();
        new app.aldabex.TaskRunnable(this, 13).run();
        // View.setOnClickListener makes a view clickable even when given null, so
        // setClickable(false) must come after it, or the overlay would keep taking taps meant for
        // the grid.
        overlay.setOnClickListener(null);
        overlay.setClickable(false);
    }
}
