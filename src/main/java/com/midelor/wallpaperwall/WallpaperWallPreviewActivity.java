/*
 * Builds the wallpaper wall preview screen. It binds the layout, loads saved wallpapers into a
 * horizontal list with a count prompt, restores the stored change interval into the radio group
 * and registers a multi-image picker. The interval preferences come from PrefsManager's shared
 * cache, which is filled on first use. Button, interval and picker events go to listener objects
 * constructed with this activity.
 */
package com.midelor.wallpaperwall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.WallpaperWallPreviewLayoutBinding;

import app.click.CallbackDispatcher;

import com.midelor.ToolbarActivity;

import common.ColorStringUtils;

import handlers.ViewClickHandler;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ClickActionListener;

import app.imageloader.PrefsManager;

import wallpaper.IntervalCheckedListener;
import wallpaper.RootInsetsListener;
import wallpaper.WallpaperAdapter;
import wallpaper.WallpaperItemDecoration;

public class WallpaperWallPreviewActivity extends ToolbarActivity {
    public WallpaperWallPreviewLayoutBinding binding;
    public final ArrayList wallpapers = new ArrayList();
    public final WallpaperAdapter adapter = new WallpaperAdapter(
            this
    );

    public static final int defaultIndex = 0;

    @Override
    public final void setupWindowInsets(View rootView, boolean transparentStatusBar) {
        // The status bar flag is always passed as false, whatever the caller asks for.
        super.setupWindowInsets(rootView, false);
    }

    public ActivityResultLauncher pickMediaLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wallpaper_wall_preview_layout);
        // These calls come after binding is assigned, because both buttons are taken from it.
        getTopMarginViews().add(binding.backButton);
        getTopMarginViews().add(binding.addButton);

        View rootView = findViewById(R.id.root_container);
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new RootInsetsListener());
        }

        binding.backButton.setOnClickListener(new ClickActionListener(this, 6));

        binding.addButton.setOnClickListener(new ViewClickHandler(this, 7));

        // Clearing first makes the list hold exactly what loadWallpapers returns.
        wallpapers.clear();
        wallpapers.addAll(ColorStringUtils.loadWallpapers(this));

        // The prompt is formatted with the list size, so it reflects the wallpapers loaded just
        // above.
        binding.countText.setText(getResources().getString(R.string.wallpaper_wall_count_prompt, wallpapers.size()));

        binding.wallpaperList.setAdapter(adapter);
        binding.wallpaperList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.wallpaperList.addItemDecoration(new WallpaperItemDecoration(this));

        // 缓存中没有时才创建 SharedPreferences
        PrefsManager manager = PrefsManager.getInstance(this);
        HashMap prefsCache = (HashMap) manager.prefsCache;
        SharedPreferences preferences;
        // The manager's own methods hold its lock while they use the shared map.
        synchronized (manager) {
            preferences = (SharedPreferences) prefsCache.get("wallpaper_wall_prefs");
            // Created once and cached in the shared map, so later lookups reuse the same instance.
            if (preferences == null) {
                preferences = ((Context) manager.context).getSharedPreferences("wallpaper_wall_prefs",
                        Context.MODE_PRIVATE);
                prefsCache.put("wallpaper_wall_prefs", preferences);
            }
        }
        // Values are in milliseconds, with a 10 minute default of 600000. Any value other than the
        // four choices, such as 45 minutes, also checks the 10 minute button.
        long interval = preferences.getLong("interval_times", 10 * 60 * 1000);
        if (interval == 10 * 60 * 1000) {
            binding.interval10Min.setChecked(true);
        } else if (interval == 30 * 60 * 1000) {
            binding.interval30Min.setChecked(true);
        } else if (interval == 60 * 60 * 1000) {
            binding.interval1Hour.setChecked(true);
        } else if (interval == 12 * 60 * 60 * 1000) {
            // 12 * 60 * 60 * 1000 is 43200000, which fits in an int before the comparison widens
            // it to long.
            binding.interval12Hour.setChecked(true);
        } else {
            binding.interval10Min.setChecked(true);
        }

        // The listener is attached after the initial check, so restoring the saved choice does not
        // trigger it.
        binding.intervalGroup.setOnCheckedChangeListener(new IntervalCheckedListener(this));

        // 图片选择，最多选择 50 张
        try {
            // registerForActivityResult must be called before the activity starts, and onCreate
            // meets that. If it throws, pickMediaLauncher stays null.
            pickMediaLauncher = registerForActivityResult(
                    new ActivityResultContracts.PickMultipleVisualMedia(50),
                    (ActivityResultCallback) new CallbackDispatcher(this, 21)
            );
        } catch (Exception ignore) {

        }
    }
}
