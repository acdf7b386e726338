package app.util;

import java.util.ArrayList;

/** The one list of listeners told when the wallpaper has been set. */
public final class ListSingleton {
    public static final Object lock = new Object();
    public static ListSingleton instance;
    public ArrayList<Object> items;

    public interface Listener {
        void onWallpaperChanged();
    }
}
