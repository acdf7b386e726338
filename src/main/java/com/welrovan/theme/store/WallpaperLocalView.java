package com.welrovan.theme.store;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.wallpaper.task.FavoriteStore;
import themedata.ThemeData;

/**
 * The wallpapers saved on the device, in a grid after an "add" tile, and the themes of other
 * launchers whose wallpapers are copied there.
 */
public class WallpaperLocalView extends FrameLayout {
    public final Activity activity;
    public final Context context;
    public final Drawable placeholder = new ColorDrawable(0xFF9E9E9E);
    public ArrayList imagePaths = new ArrayList();
    public BaseAdapter adapter;
    /** Listens for the saved wallpapers to change, until they are reloaded once. */
    public BroadcastReceiver receiver;
    /** The themes of other launchers found on the device (themedata.ThemeData). */
    public ArrayList themeList;

    public WallpaperLocalView(Activity activity) {
        super(activity);
        this.activity = activity;
        this.context = activity;
        imagePaths.addAll(FavoriteStore.loadWallpapers());
    }

    /** Adds a theme for each theme activity found; its wallpaper is to be copied among the saved ones. */
    public void addThemes(PackageManager packageManager, List<ResolveInfo> themes) {
        File dir = FavoriteStore.wallpaperDir();
        dir.mkdirs();
        for (ResolveInfo info : themes) {
            ThemeData theme = new ThemeData();
            theme.packageName = info.activityInfo.packageName;
            theme.filePath = new File(dir, theme.packageName + ".jpg").getPath();
            themeList.add(theme);
        }
    }
}
