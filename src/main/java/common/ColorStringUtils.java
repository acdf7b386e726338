package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import weather.WeatherData;
import weather.WeatherLocation;

public final class ColorStringUtils {
    private ColorStringUtils() {
    }

    /** The bytes read as UTF-8 text. */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Paths of the pictures saved for the wallpaper wall, in name (time) order. */
    public static ArrayList<String> loadWallpapers(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(context.getExternalFilesDir(null), "wallpaper_wall").listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    /** Whether the eye-protection filter is on. */
    public static void saveProtectionState(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_protection_state", enabled).apply();
    }

    /** Opens the system's details page of the app. */
    public static void openPackage(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        libutil.IconBitmapUtils.startActivitySafely(context, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The weather in source: its JSON ({"temperature", "code", "title", "subtitle"}), or a city
     * whose weather the weather server is asked for. The location, when given, takes the titles.
     * Null when there is no answer or it can't be read.
     */
    public static WeatherData parseWeather(String source, WeatherLocation location) {
        if (source == null) {
            return null;
        }
        String json = source.trim().startsWith("{") ? source : fetchWeather(source);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            WeatherData data = new WeatherData();
            data.current.temperature = object.optString("temperature", null);
            data.current.code = object.optString("code", null);
            data.title = object.optString("title", null);
            data.subtitle = object.optString("subtitle", null);
            if (location != null) {
                location.title = data.title;
                location.subtitle = data.subtitle;
            }
            return data;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Asks the weather server about the city. Its host is a placeholder: the setting
     * "request.server" (a system property such as http://127.0.0.1:8080/) points it elsewhere.
     */
    private static String fetchWeather(String city) {
        try {
            String server = System.getProperty("request.server", "");
            URL url = new URL(new URL(server.isEmpty() ? "https://weather.example/" : server), "weather?city=" + URLEncoder.encode(city, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
