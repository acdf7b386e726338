package com.android.customization.model.color;

import android.content.ContentResolver;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Applies the chosen colour options, on its own executor; the options come from optionsProvider.
 * isPreview writes to the preview settings instead of the applied ones.
 */
public final class ColorManager {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Keys of the colour config that an applied option never carries. */
    public static final List<String> removedKeys = new ArrayList<>();
    public static ColorManager instance;

    public final Context context;
    public final WallpaperColorOptionsProvider optionsProvider;
    public final ContentResolver contentResolver;
    public final HashMap optionCache = new HashMap();
    public boolean isPreview = true;

    public ColorManager(Context context, WallpaperColorOptionsProvider optionsProvider, ContentResolver contentResolver) {
        this.context = context;
        this.optionsProvider = optionsProvider;
        this.contentResolver = contentResolver;
    }

    /** The shared manager, made on first use with the app's own options. */
    public static synchronized ColorManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ColorManager(app, new WallpaperColorOptionsProvider(app, app.getPackageName()), app.getContentResolver());
        }
        return instance;
    }
}
