package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import app.theme.data.ThemeData;
import beans.ThemeDataBeans;

/**
 * The store's likes and favourites, kept in the preferences file "theme_like_pref": a count, a
 * liked flag and a favourite flag per theme, and the set of liked theme names; and the applied
 * theme's name.
 */
public final class ThemeUtils {
    public static final String PREF_FILE = "theme_like_pref";
    /** How theme urls are encoded: every character but the url ones. */
    public static final int ENCODE_MODE = 0;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /** Nothing to load ahead: the preferences are read on each call. */
    public static void initialize(Context context) {
    }

    /** The applied theme's name, "" when none was applied. */
    public static String getThemeName(Context context) {
        return context.getSharedPreferences("theme_pref", Context.MODE_PRIVATE).getString("theme_name", "");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The saved like count of a theme, or base when none is saved. */
    public static int getLikeCount(Context context, int base, Object key) {
        return prefs(context).getInt("like_count_" + key, base);
    }

    public static void saveLikeCount(Context context, int count, Object key) {
        prefs(context).edit().putInt("like_count_" + key, count).apply();
    }

    public static boolean isLiked(Context context, Object key) {
        return prefs(context).getBoolean("liked_" + key, false);
    }

    public static void setLiked(Context context, Object key, boolean liked) {
        prefs(context).edit().putBoolean("liked_" + key, liked).apply();
    }

    /** isLiked under the name the feeds call, by theme name. */
    public static boolean isThemeLiked(Context context, String name) {
        return isLiked(context, name);
    }

    public static void setThemeLiked(Context context, String name, boolean liked) {
        setLiked(context, name, liked);
    }

    public static void addLikedTheme(Context context, ThemeDataBeans theme) {
        Set<String> names = new HashSet<>(prefs(context).getStringSet("liked_themes", new HashSet<>()));
        names.add(theme.name);
        prefs(context).edit().putStringSet("liked_themes", names).apply();
    }

    public static void removeLikedTheme(Context context, ThemeDataBeans theme) {
        Set<String> names = new HashSet<>(prefs(context).getStringSet("liked_themes", new HashSet<>()));
        names.remove(theme.name);
        prefs(context).edit().putStringSet("liked_themes", names).apply();
    }

    /** A theme of the feeds (named by themeName) is liked. */
    public static void addLikedTheme(Context context, ThemeData theme) {
        setThemeLiked(context, theme.themeName, true);
    }

    public static void removeLikedTheme(Context context, ThemeData theme) {
        setThemeLiked(context, theme.themeName, false);
    }

    /** getLikeCount, isLiked, saveLikeCount and setLiked under the names the category likes call. */
    public static int resolveCount(Context context, int base, Object key) {
        return getLikeCount(context, base, key);
    }

    public static boolean isApplied(Context context, Object key) {
        return isLiked(context, key);
    }

    public static void saveCount(Context context, int count, Object key) {
        saveLikeCount(context, count, key);
    }

    public static void saveApplied(Context context, Object key, boolean liked) {
        setLiked(context, key, liked);
    }

    /** A category theme joins the liked themes, by its key. */
    public static void addCount(Context context, themedata.ThemeData theme) {
        Set<String> names = new HashSet<>(prefs(context).getStringSet("liked_themes", new HashSet<>()));
        names.add(theme.key);
        prefs(context).edit().putStringSet("liked_themes", names).apply();
    }

    public static void removeCount(Context context, themedata.ThemeData theme) {
        Set<String> names = new HashSet<>(prefs(context).getStringSet("liked_themes", new HashSet<>()));
        names.remove(theme.key);
        prefs(context).edit().putStringSet("liked_themes", names).apply();
    }

    public static int getFavoriteCount(Context context, int base, String name) {
        return prefs(context).getInt("favorite_count_" + name, base);
    }

    public static void saveFavoriteCount(Context context, int count, String name) {
        prefs(context).edit().putInt("favorite_count_" + name, count).apply();
    }

    /** The favourite flag of a theme, by name or id. */
    public static boolean isFavorite(Context context, Object key) {
        return prefs(context).getBoolean("favorite_" + key, false);
    }

    public static void setFavorite(Context context, Object key, boolean favorite) {
        prefs(context).edit().putBoolean("favorite_" + key, favorite).apply();
    }

    /** setFavorite under the name the search and detail lists call, by theme id. */
    public static void markFavorite(Context context, Object themeId, boolean favorite) {
        setFavorite(context, themeId, favorite);
    }

    public static void addFavorite(Context context, ThemeData theme) {
        markFavorite(context, theme.themeId, true);
    }

    public static void removeFavorite(Context context, ThemeData theme) {
        markFavorite(context, theme.themeId, false);
    }

    public static void saveBitmap(String path, Bitmap bitmap, Bitmap.CompressFormat format) throws java.io.IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(format, 100, out);
        }
    }
}
