package com.gallery.imageselector;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/**
 * Picks images of the media store; animatedView is the folder list that slides in, overlay covers
 * the grid while overlayShown.
 */
public class ImageSelectorActivity extends Activity {
    public View animatedView;
    public ArrayList items = new ArrayList();
    public View overlay;
    public boolean overlayShown;
}
