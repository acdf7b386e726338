package app.wallpaper.task;

import java.util.ArrayList;

/** The user's favourite wallpapers. */
public final class FavoriteStore {
    private static final ArrayList favorites = new ArrayList();

    public static ArrayList getAll() {
        return new ArrayList(favorites);
    }
}
