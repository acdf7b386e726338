package com.gallery.imageselector;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks videos; the ones chosen go back to the caller as the result's "videos" extra.
 */
public class VideoSelectorActivity extends AppCompatActivity {
    /** The videos offered, newest first. */
    public ArrayList videos;

    public void onVideosSelected(List<Uri> videos) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("videos", new ArrayList<>(videos)));
        finish();
    }
}
