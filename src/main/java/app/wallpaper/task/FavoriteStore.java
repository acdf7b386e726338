package app.wallpaper.task;

import com.model.creative.launcher.LauncherApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import beans.WallpaperData;

/** The favourite wallpapers, a JSON array of {name, path, enabled} in the app's files. */
public class FavoriteStore {
    static final String FILE = "wallpaper_favorites.json";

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
}
