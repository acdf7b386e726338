package app.wallpaper.task;

import android.content.Context;

import java.util.ArrayList;

import app.theme.data.WallpaperItem2;

/** The user's favourite wallpapers; whether one is liked is kept under its id ("wallpaper_favorite"). */
public final class FavoriteStore {
    private static final ArrayList favorites = new ArrayList();

    public static ArrayList getAll() {
        return new ArrayList(favorites);
    }

    public static void addFavorite(Context context, WallpaperItem2 item) {
        removeFavorite(context, item);
        favorites.add(item);
    }

    public static void removeFavorite(Context context, WallpaperItem2 item) {
        for (int i = favorites.size() - 1; i >= 0; i--) {
            if (((WallpaperItem2) favorites.get(i)).id.equals(item.id)) favorites.remove(i);
        }
    }

    public static void setFavoriteState(Context context, String id, boolean favorite) {
        context.getSharedPreferences("wallpaper_favorite", Context.MODE_PRIVATE).edit().putBoolean(id, favorite).apply();
    }
}
