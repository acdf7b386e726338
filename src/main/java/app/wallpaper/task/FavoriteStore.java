package app.wallpaper.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.model.creative.launcher.LauncherApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.theme.data.WallpaperItem2;
import app.theme.feed.WallpaperFeedLoader;
import com.welrovan.theme.store.config.WpaperConfigService;
import beans.WallpaperData;

/**
 * The user's wallpapers: the favourite ones (a JSON array of {name, path, enabled} in the app's
 * files, and those of this run as a list), the favourite and liked flags of each wallpaper, kept in
 * the preferences "wallpaper_favorite_pref", the store's wallpaper list last fetched (cache file),
 * and the wallpapers saved on the device.
 */
public final class FavoriteStore {
    static final String FILE = "wallpaper_favorites.json";
    public static final ArrayList<WallpaperItem2> favorites = new ArrayList<>();
    public static final ArrayList<WallpaperItem2> liked = new ArrayList<>();

    public static final ArrayList<WallpaperItem2> wallpapers = new ArrayList<>();

    /** The stored JSON, or null when nothing is stored. */
    public static String loadJson() {
        File file = new File(LauncherApplication.getContext().getFilesDir(), FILE);
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static List<WallpaperData> parse(String json) {
        ArrayList<WallpaperData> wallpapers = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                WallpaperData data = new WallpaperData();
                data.name = item.optString("name");
                data.path = item.optString("path");
                data.enabled = item.optBoolean("enabled", true);
                wallpapers.add(data);
            }
        } catch (JSONException e) {
            wallpapers.clear();
        }
        return wallpapers;
    }

    /** Every stored favourite, in order; empty when nothing is stored. */
    public static ArrayList getAll() {
        String json = loadJson();
        return json == null ? new ArrayList() : new ArrayList(parse(json));
    }

    /**
     * Stores the wallpaper as a favourite, last, in place of any of the same name, and lists it
     * among this run's favourites.
     */
    public static void addFavorite(Context context, WallpaperItem2 item) {
        if (!favorites.contains(item)) {
            favorites.add(item);
        }
        ArrayList<WallpaperData> all = without(item);
        WallpaperData data = new WallpaperData();
        data.name = item.name;
        data.path = item.WallpaperUri;
        data.enabled = true;
        all.add(data);
        save(context, all);
    }

    public static void removeFavorite(Context context, WallpaperItem2 item) {
        favorites.remove(item);
        save(context, without(item));
    }

    private static ArrayList<WallpaperData> without(WallpaperItem2 item) {
        ArrayList<WallpaperData> all = getAll();
        all.removeIf(data -> TextUtils.equals(data.name, item.name));
        return all;
    }

    private static void save(Context context, List<WallpaperData> all) {
        JSONArray array = new JSONArray();
        try {
            for (WallpaperData data : all) {
                array.put(new JSONObject().put("name", data.name).put("path", data.path).put("enabled", data.enabled));
            }
            Files.write(new File(context.getFilesDir(), FILE).toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /** Starts a run with no favourites or likes listed; the stored ones stay. */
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

    /** The same as setFavorite, under the name the compose widget's like button calls. */
    public static void setFavoriteState(Context context, String id, boolean favorite) {
        setFavorite(context, id, favorite);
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

    /** Saved wallpapers (.jpg), with their thumbnails (.png) in thumb/. */
    public static File wallpaperDir() {
        return new File(Environment.getExternalStorageDirectory(), ".ThemePlay/wallpaper");
    }

    /** The store's wallpaper list last fetched (the wallpaper config), or null. */
    public static String readCache() {
        return WpaperConfigService.loadWallpaperConfig();
    }

    /** Items of a wallpaper list, read as the store's feed reads them. */
    public static ArrayList<WallpaperItem2> parseWallpapers(String json) {
        return new ArrayList<>(WallpaperFeedLoader.parseWallpapers(json));
    }

    /** Paths of the saved wallpapers' thumbnails, newest first. */
    public static ArrayList<String> loadWallpapers() {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(wallpaperDir(), "thumb").listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                paths.add(file.getPath());
            }
        }
        return paths;
    }

    public static void removeWallpaper(String name) {
        new File(wallpaperDir(), name).delete();
    }

    public static void removeThumbnail(String name) {
        new File(new File(wallpaperDir(), "thumb"), name).delete();
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }
}
