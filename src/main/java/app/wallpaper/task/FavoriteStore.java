package app.wallpaper.task;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import app.theme.data.WallpaperItem2;

/**
 * The user's favourite wallpapers: the list of this run, and the favourite and liked flags of
 * each wallpaper id, kept in the preferences "wallpaper_favorite_pref".
 */
public final class FavoriteStore {
    public static final ArrayList<WallpaperItem2> favorites = new ArrayList<>();
    public static final ArrayList<WallpaperItem2> liked = new ArrayList<>();

    public static ArrayList getAll() {
        return new ArrayList(favorites);
    }

    /** Starts a run with no favourites listed; the stored flags stay. */
    public static void initialize() {
        favorites.clear();
        liked.clear();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("wallpaper_favorite_pref", Context.MODE_PRIVATE);
    }

    public static boolean isFavorite(Context context, String id) {
        return prefs(context).getBoolean("favorite_" + id, false);
    }

    public static void setFavorite(Context context, String id, boolean favorite) {
        prefs(context).edit().putBoolean("favorite_" + id, favorite).apply();
    }

    public static void addFavorite(Context context, WallpaperItem2 item) {
        if (!favorites.contains(item)) {
            favorites.add(item);
        }
    }

    public static void removeFavorite(Context context, WallpaperItem2 item) {
        favorites.remove(item);
    }

    public static boolean isLiked(Context context, String id) {
        return prefs(context).getBoolean("liked_" + id, false);
    }

    public static void setLiked(Context context, String id, boolean isLiked) {
        prefs(context).edit().putBoolean("liked_" + id, isLiked).apply();
    }

    public static void addLiked(Context context, WallpaperItem2 item) {
        if (!liked.contains(item)) {
            liked.add(item);
        }
    }

    public static void removeLiked(Context context, WallpaperItem2 item) {
        liked.remove(item);
    }
}
