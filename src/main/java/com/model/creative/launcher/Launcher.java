package com.model.creative.launcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.guide.StartActivityRunnable;
import app.sidebar.SidebarPanel;
import blur.BlurWallpaperTask;
import imageselect.ImagePickHost;
import imageselect.ImagePickListener;

import com.midelor.launcherguide.BringToFrontActivity;
import com.midelor.wallpaperwall.WallpaperWallGuideActivity;

/** The home screen. */
public class Launcher extends AppCompatActivity implements ImagePickHost {
    public BlurWallpaperTask mBlurWallpaperProvider;
    public SidebarPanel sidebarPanel;
    private final LauncherModel mModel = new LauncherModel(new IconCache());
    private ImagePickListener mImagePickListener;
    private final ActivityResultLauncher<String> mImagePicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onImagePicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        mBlurWallpaperProvider = new BlurWallpaperTask(this);
        sidebarPanel = new SidebarPanel(this);
        ((ViewGroup) findViewById(R.id.launcher)).addView(sidebarPanel);
    }

    /** Opens the wallpaper wall, through its guide. */
    public void startWallpaperWall() {
        startActivity(new Intent(this, WallpaperWallGuideActivity.class));
    }

    /** Opens the system's launcher chooser, and in front of it the guide that shows what to tap. */
    public void showSetDefaultGuide() {
        new StartActivityRunnable(this, new Intent(Settings.ACTION_HOME_SETTINGS), 0).run();
        getWindow().getDecorView().postDelayed(
                new StartActivityRunnable(this, new Intent(this, BringToFrontActivity.class), 0), 500);
    }

    public LauncherModel getModel() {
        return mModel;
    }

    /** Lets the user pick an image from the gallery; the listener hears it, or null when cancelled. */
    @Override
    public void pickImage(ImagePickListener listener) {
        mImagePickListener = listener;
        mImagePicker.launch("image/*");
    }

    private void onImagePicked(Uri uri) {
        ImagePickListener listener = mImagePickListener;
        mImagePickListener = null;
        if (listener != null) listener.onImagePicked(uri);
    }
}
