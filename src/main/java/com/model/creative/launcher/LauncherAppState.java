package com.model.creative.launcher;

import android.content.Context;

/** The process-wide launcher state: the database, the model, the icon cache and the grid. */
public class LauncherAppState {
    private static LauncherAppState sInstance;
    private static LauncherProvider sLauncherProvider;

    /** Hands out the state only once something has created it. */
    public static final class InstanceHolder {
        public LauncherAppState getNoCreate() {
            return sInstance;
        }
    }

    public static final InstanceHolder INSTANCE = new InstanceHolder();

    private final Context mContext;
    private final IconCache mIconCache;
    private final LauncherModel mModel;
    public DynamicGrid dynamicGrid;

    private LauncherAppState(Context context) {
        mContext = context.getApplicationContext();
        sLauncherProvider = new LauncherProvider(mContext);
        mIconCache = new IconCache(mContext);
        mModel = new LauncherModel(this, mIconCache);
    }

    public static synchronized LauncherAppState getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LauncherAppState(context);
        }
        return sInstance;
    }

    public static LauncherProvider getLauncherProvider() {
        return sLauncherProvider;
    }

    public Context getContext() {
        return mContext;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    /** Works out the grid for a screen of the given real and available size, in pixels. */
    public DynamicGrid initDynamicGrid(Context context, boolean landscape, int minSize, int maxSize,
            int width, int height, int availableWidth, int availableHeight) {
        float density = context.getResources().getDisplayMetrics().density;
        dynamicGrid = new DynamicGrid(landscape, Math.max(minSize, Math.min(maxSize, (int) (availableWidth / density))),
                Math.max(minSize, Math.min(maxSize, (int) (availableHeight / density))));
        return dynamicGrid;
    }
}
