package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.welrovan.theme.R;

import java.io.File;
import java.io.FileOutputStream;

import app.task.ActivityHelper;
import app.theme.MultiCallback;
import app.theme.data.WallpaperItem2;
import app.theme.ui.PreviewResultCallback;
import app.theme.ui.SetWallpaperClickListener;
import app.theme.ui.ThemeListener;
import app.theme.ui.ToolbarInsetsListener;
import app.wallpaper.task.FavoriteStore;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.util.UIUtil;

/** The set-wallpaper screen, and where downloaded and applied wallpapers are saved. */
public class WallpaperSetActivity extends AppCompatActivity {
    public boolean applied;
    public boolean isRewarded;
    public View loadingView;
    public View bottomView;
    /** The picture shown: a picked file (the intent's data) or a store wallpaper ("wallpaper_data"). */
    public Uri wallpaperUri;
    public WallpaperItem2 wallpaperItem;

    /**
     * The picture fills the screen under a toolbar; "Set wallpaper" goes to the crop screen, for a
     * prime user, a picked picture, a free store wallpaper (by the extra isPrimeWallpaper, else the
     * wallpaper's own mark) or once the rewarded ad was watched, and shows the ad otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperUri = getIntent().getData();
        wallpaperItem = (WallpaperItem2) getIntent().getSerializableExtra("wallpaper_data");
        FrameLayout root = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        loadingView = new ProgressBar(this);
        root.addView(loadingView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        Button setButton = new Button(this);
        setButton.setText(getString(R.string.set_wallpaper));
        bottomView = setButton;
        root.addView(setButton, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        ViewCompat.setOnApplyWindowInsetsListener(root, new ToolbarInsetsListener(this, toolbar));
        Object source = wallpaperUri != null ? wallpaperUri : wallpaperItem != null ? wallpaperItem.WallpaperUri : null;
        Glide.with(this).load(source).listener(new PreviewResultCallback(this, wallpaperUri != null ? 1 : 0)).into(image);
        SetWallpaperClickListener adGate = new SetWallpaperClickListener(this, getApplication(),
                new ActivityHelper("wallpaper_set"), new MultiCallback(this, 0), new ThemeListener(this));
        boolean prime = getIntent().getBooleanExtra("isPrimeWallpaper", wallpaperItem != null && wallpaperItem.showBadge);
        setButton.setOnClickListener(v -> {
            if (wallpaperUri != null || !prime || isRewarded || UIUtil.isPrimeUser(this)) {
                openCropper();
            } else {
                adGate.onClick(v);
            }
        });
    }

    /** The crop screen, with the same picture. */
    public void openCropper() {
        Intent intent = new Intent(this, WallpaperCropperActivity.class);
        intent.setData(wallpaperUri);
        intent.putExtra("wallpaper_data", wallpaperItem);
        startActivity(intent);
    }

    /**
     * A wallpaper viewed in the store is kept under the last part of its address, as .jpg, in the
     * app's cache, out of the saved wallpapers: those are listed where a tap sets them with no prime
     * check, so they hold only what the set screen's gated path saved.
     */
    public static void saveWallpaper(Bitmap bitmap, String uri) {
        String name = Uri.parse(uri).getLastPathSegment();
        File file = new File(new File(LauncherApplication.getContext().getCacheDir(), "viewed_wallpapers"), name.replaceAll("\\.[^.]*$", "") + ".jpg");
        save(bitmap, file, Bitmap.CompressFormat.JPEG);
    }

    public static void saveAppliedUri(Context context, Uri uri) {
        context.getSharedPreferences("wallpaper_applied", Context.MODE_PRIVATE).edit()
                .putString("applied_uri", uri.toString()).apply();
    }

    /** The applied store wallpaper is kept as a saved wallpaper with its thumbnail. */
    public static void saveAppliedBitmap(Bitmap bitmap, String name) {
        save(bitmap, new File(FavoriteStore.wallpaperDir(), name + ".jpg"), Bitmap.CompressFormat.JPEG);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 4), Math.max(1, bitmap.getHeight() / 4), true);
        save(thumb, new File(new File(FavoriteStore.wallpaperDir(), "thumb"), name + ".png"), Bitmap.CompressFormat.PNG);
    }

    static void save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
