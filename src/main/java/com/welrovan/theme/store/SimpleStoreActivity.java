package com.welrovan.theme.store;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.appcompat.app.AppCompatActivity;

/** The store: themes, wallpapers, live wallpapers and mine, one tab each. */
public class SimpleStoreActivity extends AppCompatActivity {
    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;
}
