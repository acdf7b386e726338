/*
 * Builds the crop screen in code. It contains the zoomable crop view, a hidden progress bar, a
 * choice between two sizes and a set button that runs WallpaperSetTask. The picture comes from the
 * intent's Uri or from the store item's address, with the Uri taking precedence, and Glide loads
 * it into a WallpaperCropTarget bound to this activity. cropBitmap caps a crop's height at the
 * screen height and keeps its aspect ratio.
 */
package com.welrovan.theme.store;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welrovan.theme.R;

import app.theme.data.WallpaperItem2;
import app.theme.ui.TransformSetGestureListener;
import app.theme.ui.TransformSetScaleListener;
import app.theme.ui.WallpaperCropTarget;
import app.theme.ui.WallpaperSetTask;
import display.BitmapHasher;

/** Crops a picture (a picked Uri or a store wallpaper) and sets it as wallpaper. */
public class WallpaperCropperActivity extends AppCompatActivity {
    public boolean isForResult;
    public WallpaperManager wallpaperManager;
    public Uri wallpaperUri;
    public WallpaperItem2 wallpaperItem;
    public TransformSetImageView cropView;
    public final ColorPickHelper colorPickHelper = new ColorPickHelper();
    public RadioGroup sizeGroup;
    public RadioButton tallRatioButton;
    public RadioButton wideRatioButton;

    /**
     * The picture (the intent's data, or "wallpaper_data") in the crop view, which drags, flings
     * and pinches; a size choice (screen or scrolling) and "Set wallpaper", which crops and applies
     * it on home and lock ("for_result": the crop is handed back instead).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperManager = WallpaperManager.getInstance(this);
        wallpaperUri = getIntent().getData();
        wallpaperItem = (WallpaperItem2) getIntent().getSerializableExtra("wallpaper_data");
        isForResult = getIntent().getBooleanExtra("for_result", false);
        FrameLayout root = new FrameLayout(this);
        cropView = new TransformSetImageView(this, null);
        root.addView(cropView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        GestureDetector gestures = new GestureDetector(this, new TransformSetGestureListener(cropView));
        ScaleGestureDetector scale = new ScaleGestureDetector(this, new TransformSetScaleListener(cropView));
        cropView.setOnTouchListener((v, event) -> {
            // The scale detector sees every event before the gesture detector, so pinches and
            // drags are both tracked from the same stream.
            scale.onTouchEvent(event);
            // Always true, so the view keeps getting the later events of each gesture whatever the
            // detector returns.
            return gestures.onTouchEvent(event) || true;
        });
        ProgressBar progress = new ProgressBar(this);
        progress.setId(R.id.wallpaper_set_progress);
        // 4 is View.INVISIBLE: the bar is hidden but still takes its place in the layout.
        progress.setVisibility(4);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.VERTICAL);
        sizeGroup = new RadioGroup(this);
        tallRatioButton = new RadioButton(this);
        tallRatioButton.setId(R.id.wallpaper_size_screen);
        tallRatioButton.setText(R.string.wallpaper_size_screen);
        wideRatioButton = new RadioButton(this);
        wideRatioButton.setId(R.id.wallpaper_size_scroll);
        wideRatioButton.setText(R.string.wallpaper_size_scroll);
        sizeGroup.addView(tallRatioButton);
        sizeGroup.addView(wideRatioButton);
        bottom.addView(sizeGroup);
        Button setButton = new Button(this);
        setButton.setText(R.string.set_wallpaper);
        // Each tap starts a new task, handing it this activity twice.
        setButton.setOnClickListener(v -> new WallpaperSetTask(this, this, 3).execute((Object[]) new Void[0]));
        bottom.addView(setButton);
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        // A picked Uri wins over the store item; with neither, Glide is asked to load null.
        Object source = wallpaperUri != null ? wallpaperUri : wallpaperItem != null ? wallpaperItem.WallpaperUri : null;
        Glide.with(this).load(source).into(new WallpaperCropTarget(this));
    }

    /** A crop taller than the screen is scaled down to the screen's height. */
    public Bitmap cropBitmap(Bitmap bitmap) {
        int height = BitmapHasher.screenHeight;
        // A crop that is exactly screen height or shorter is returned as the same object,
        // unscaled.
        if (bitmap.getHeight() <= height) {
            return bitmap;
        }
        // Keeps the aspect ratio. With a screen height of 2400, a 1500×3000 crop becomes
        // round(1500·2400/3000) = 1200 wide. The floor of 1 keeps very narrow crops valid for
        // createScaledBitmap.
        int width = Math.max(1, Math.round(bitmap.getWidth() * (float) height / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
