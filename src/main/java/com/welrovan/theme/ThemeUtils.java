package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.data.ThemeData;

/**
 * The store's theme likes and favourites, kept in the preferences "theme_like_pref": a liked
 * flag and a like count by theme name, a favourite flag by theme id; and the applied theme's name.
 */
public final class ThemeUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("theme_like_pref", Context.MODE_PRIVATE);
    }

    /** Nothing to load ahead: the preferences are read on each call. */
    public static void initialize(Context context) {
    }

    /** The applied theme's name, "" when none was applied. */
    public static String getThemeName(Context context) {
        return context.getSharedPreferences("theme_pref", Context.MODE_PRIVATE).getString("theme_name", "");
    }

    public static boolean isThemeLiked(Context context, String name) {
        return prefs(context).getBoolean("liked_" + name, false);
    }

    public static void setThemeLiked(Context context, String name, boolean liked) {
        prefs(context).edit().putBoolean("liked_" + name, liked).apply();
    }

    /** The stored like count of a theme, or fallback when none is stored. */
    public static int getLikeCount(Context context, int fallback, String name) {
        return prefs(context).getInt("like_count_" + name, fallback);
    }

    public static void saveLikeCount(Context context, int count, String name) {
        prefs(context).edit().putInt("like_count_" + name, count).apply();
    }

    public static void addLikedTheme(Context context, ThemeData theme) {
        setThemeLiked(context, theme.themeName, true);
    }

    public static void removeLikedTheme(Context context, ThemeData theme) {
        setThemeLiked(context, theme.themeName, false);
    }

    public static boolean isFavorite(Context context, String themeId) {
        return prefs(context).getBoolean("favorite_" + themeId, false);
    }

    public static void markFavorite(Context context, String themeId, boolean favorite) {
        prefs(context).edit().putBoolean("favorite_" + themeId, favorite).apply();
    }

    public static void addFavorite(Context context, ThemeData theme) {
        markFavorite(context, theme.themeId, true);
    }

    public static void removeFavorite(Context context, ThemeData theme) {
        markFavorite(context, theme.themeId, false);
    }
}
