package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.model.creative.launcher.compat.LauncherActivityInfoCompat;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.util.ComponentKey;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Titles and icons of the launcher's apps: icons by component and user, loaded from the package
 * manager on first use, and the icon theme with its colour-icon schemes.
 */
public class IconCache {
    private final Context mContext;
    private final HashMap<ComponentKey, Drawable> mCache = new HashMap<>();
    /** The icon theme: the colour-icon theme when its name is the wallpaper adapter's. */
    public String mThemePkgName = "";
    /** The colour-icon schemes, the first one in use; none means plain colours. */
    public final ArrayList<IconColorScheme> colorSchemes = new ArrayList<>();
    private final ColorIconPackConfig mIconPackConfig = new ColorIconPackConfig();

    public IconCache(Context context) {
        mContext = context;
    }

    /** The app's icon, or the default activity icon when the app is gone. */
    public synchronized Drawable getIcon(Intent intent) {
        ComponentName cn = intent == null ? null : intent.getComponent();
        ComponentKey key = new ComponentKey(cn, UserHandleCompat.myUserHandle());
        Drawable icon = mCache.get(key);
        if (icon == null) {
            PackageManager pm = mContext.getPackageManager();
            try {
                icon = cn == null ? pm.getDefaultActivityIcon() : pm.getActivityIcon(cn);
            } catch (PackageManager.NameNotFoundException e) {
                icon = pm.getDefaultActivityIcon();
            }
            mCache.put(key, icon);
        }
        return icon;
    }

    public synchronized void remove(ComponentName componentName, UserHandleCompat user) {
        mCache.remove(new ComponentKey(componentName, user));
    }

    /** Drops every cached icon, so each is loaded again, for example after a theme change. */
    public static void updateIconCache(Context context, IconCache cache) {
        synchronized (cache) {
            cache.mCache.clear();
        }
    }

    /** The wallpaper's colours changed: the icons are drawn again with them. */
    public void updateColorAdapter() {
        updateIconCache(mContext, this);
    }

    public ColorIconPackConfig getIconPackConfig() {
        return mIconPackConfig;
    }

    /** Gives the shortcut the activity's label and its icon as a bitmap. */
    public void getTitleAndIcon(ShortcutInfo info, ComponentName component, LauncherActivityInfoCompat activityInfo,
            UserHandleCompat user, boolean usePackageIcon) {
        info.title = activityInfo.getLabel();
        info.mIcon = toBitmap(activityInfo.getIcon());
    }

    static Bitmap toBitmap(Drawable icon) {
        int size = Math.max(1, Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** An icon being made for a component. */
    public static class CacheEntry {
        public Bitmap icon;
    }

    /**
     * With a colour-icon scheme in use, the entry's icon becomes its shape in the scheme's first
     * colour; without one it stays.
     */
    public void iconHandle(ComponentName component, CacheEntry entry) {
        if (entry.icon == null || colorSchemes.isEmpty() || colorSchemes.get(0).colorInfos.isEmpty()) {
            return;
        }
        int[] colors = colorSchemes.get(0).colorInfos.get(0).getColors();
        if (colors.length == 0) {
            return;
        }
        Bitmap colored = Bitmap.createBitmap(entry.icon.getWidth(), entry.icon.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(colors[0], PorterDuff.Mode.SRC_IN));
        new Canvas(colored).drawBitmap(entry.icon, 0, 0, paint);
        entry.icon = colored;
    }
}
