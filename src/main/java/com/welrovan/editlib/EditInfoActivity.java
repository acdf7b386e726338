package com.welrovan.editlib;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * The editor of one app's icon and label: the app, its icon view and bitmaps (original, current,
 * edited), the background switch, and the crop of a picked picture.
 */
public abstract class EditInfoActivity extends AppCompatActivity {
    public ComponentName componentName;
    public ImageView iconView;
    public Bitmap iconBitmap;
    public Bitmap originalBitmap;
    public Bitmap editedBitmap;
    public boolean backgroundEnabled;
    public Uri pickedUri;
    public String outputPath;

    /** Where cropped icon pictures are saved. */
    public static String getSaveDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "launcher").getPath();
    }
}
