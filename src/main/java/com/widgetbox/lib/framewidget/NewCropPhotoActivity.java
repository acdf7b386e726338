package com.widgetbox.lib.framewidget;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Crops the photos picked for a frame widget; cropView shows the first of them.
 */
public class NewCropPhotoActivity extends AppCompatActivity {
    public final ArrayList<Uri> imageUris = new ArrayList<>();
    public View cropView;

    public void setImageUris(List<Uri> uris) {
        imageUris.clear();
        imageUris.addAll(uris);
        if (cropView instanceof ImageView && !uris.isEmpty()) {
            ((ImageView) cropView).setImageURI(uris.get(0));
        }
    }
}
