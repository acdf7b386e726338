package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.shape.IconShapeOption;
import com.galnerel.edit.studio.bean.IconConfig;
import com.google.gson.Gson;
import com.lib.request.Request;
import com.model.creative.launcher.compat.LauncherActivityInfoCompat;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.model.creative.launcher.util.ComponentKey;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import analytics.AppUtils;
import app.icon.shape.AdaptiveIconShape;
import app.util.IconPackConfig;
import app.wallpaper.task.ShapeConfig;
import ld.ColorStringUtils;
import ui.ConfigItem;
import ui.ConfigItemKt;
import ui.LogoConfigItem;
import ui.ShapeConfigItem;
import ui.TextureConfigItem;

/**
 * Titles and icons of the launcher's apps: icons by component and user, loaded from the package
 * manager on first use and drawn with the icon looks chosen (the icon studio's pack, the colour-icon
 * theme with its colour-icon schemes, the icon shape), which are kept for the next start.
 */
public class IconCache {
    public static final String PREFS = "icon_looks";
    private final Context mContext;
    private final HashMap<ComponentKey, Drawable> mCache = new HashMap<>();
    /** The icon theme: the colour-icon theme when its name is the wallpaper adapter's. */
    public String mThemePkgName;
    /** The colour-icon schemes, the first one in use; none means plain colours. */
    public final ArrayList<IconColorScheme> colorSchemes = new ArrayList<>();
    private ColorIconPackConfig mIconPackConfig;
    /** The icon studio's pack in use, or null for the apps' own icons. */
    private IconConfig mIconPack;
    private final List<ConfigItem> mIconPackPages = Arrays.asList(new LogoConfigItem(), new ShapeConfigItem(),
            new TextureConfigItem());
    /** The shape of the icon-shape settings (icon_shape_name). */
    private String mShape = "";

    public IconCache(Context context) {
        mContext = context;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        mThemePkgName = prefs.getString("theme", "");
        colorSchemes.addAll(Arrays.asList(gson.fromJson(prefs.getString("schemes", "[]"), IconColorScheme[].class)));
        mIconPackConfig = gson.fromJson(prefs.getString("config", "{}"), ColorIconPackConfig.class);
        setIconPack(prefs.getString("icon_pack", ""));
        loadShape();
    }

    /** Keeps the colour-icon theme, its schemes and settings for the next start. */
    public void saveColorIconTheme() {
        Gson gson = new Gson();
        mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("theme", mThemePkgName)
                .putString("schemes", gson.toJson(colorSchemes)).putString("config", gson.toJson(mIconPackConfig)).apply();
    }

    /** Uses the icon studio's pack of this title; a title without a pack gives the apps' own icons. */
    public synchronized void setIconPack(String title) {
        mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("icon_pack", title).apply();
        File configs = new File(AppUtils.INSTANCE.getConfigPath(mContext, title), "configs.json");
        try {
            mIconPack = new Gson().fromJson(new String(Files.readAllBytes(configs.toPath())), IconConfig.class);
        } catch (IOException e) {
            mIconPack = null;
        }
    }

    /**
     * Reads the shape saved by the icon-shape settings or the customize page (a list of options, the
     * first one's name counts); true when it changed.
     */
    public synchronized boolean loadShape() {
        String shape = "";
        try (Cursor c = mContext.getContentResolver().query(new IconPackConfig(mContext).getTableName("icon_shape_name"),
                null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                shape = c.getString(c.getColumnIndexOrThrow("name"));
            }
        }
        if (shape.startsWith("[")) {
            IconShapeOption[] options = new Gson().fromJson(shape, IconShapeOption[].class);
            shape = options.length == 0 ? "" : options[0].name;
        }
        boolean changed = !shape.equals(mShape);
        mShape = shape;
        return changed;
    }

    /**
     * The app's icon drawn with the icon looks: the studio's pack, then the colour-icon scheme, then
     * the shape (the colour-icon theme's own, else the icon-shape settings'), then the colour-icon
     * theme's decorations.
     */
    private Drawable applyIconLooks(ComponentName cn, Drawable icon) {
        if (mIconPack != null) {
            icon = new BitmapDrawable(mContext.getResources(), ConfigItemKt.renderIcon(mIconPackPages, mContext, icon, cn,
                    mIconPack, mIconPack.global.decorations));
        }
        boolean colorIcons = ColorIconEditBottomDialogFragment.COLOR_ICON_THEME.equals(mThemePkgName);
        if (colorIcons) {
            CacheEntry entry = new CacheEntry();
            entry.icon = toBitmap(icon);
            iconHandle(cn, entry);
            icon = new BitmapDrawable(mContext.getResources(), entry.icon);
        }
        AdaptiveIconShape shape = ColorStringUtils.parseShape(colorIcons && !mIconPackConfig.shape.isEmpty()
                ? mIconPackConfig.shape : mShape);
        icon = shape == AdaptiveIconShape.NONE ? icon : new ShapeConfig(mContext, false).createIcon(mContext, icon, shape, 0);
        return colorIcons && !mIconPackConfig.decOptions.isEmpty()
                ? new BitmapDrawable(mContext.getResources(), decorate(toBitmap(icon))) : icon;
    }

    /**
     * Draws each decoration over the icon: its image (data[index] of its archive, the node's preview)
     * the icon's size times decScale, its centre moved by offsetX and offsetY parts of the side.
     */
    private Bitmap decorate(Bitmap icon) {
        Canvas canvas = new Canvas(icon);
        float side = icon.getWidth();
        for (IconDecOption option : mIconPackConfig.decOptions) {
            Bitmap image = Request.Companion.loadBitmap(mContext, option.iconMarkBean.data[option.index],
                    String.valueOf(option.iconMarkBean.previewUrl));
            if (image != null) {
                float half = side * option.decScale / 2, x = side * (0.5f + option.offsetX), y = side * (0.5f + option.offsetY);
                canvas.drawBitmap(image, null, new RectF(x - half, y - half, x + half, y + half), null);
            }
        }
        return icon;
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
            icon = applyIconLooks(cn, icon);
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
