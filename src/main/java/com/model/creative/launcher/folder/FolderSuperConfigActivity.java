package com.model.creative.launcher.folder;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets up a super folder; its confirm button accepts the settings and closes it.
 */
public class FolderSuperConfigActivity extends AppCompatActivity {
    public static void handleClick(FolderSuperConfigActivity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
