package com.gallery.imageselector;

import android.app.Activity;

import java.util.ArrayList;

/** Picks a video of the media store; items are its folders. */
public class VideoSelectorActivity extends Activity {
    public ArrayList items = new ArrayList();

    /** The folders are in items: the title counts them. */
    public void onFoldersLoaded() {
        setTitle(String.valueOf(items.size()));
    }
}
