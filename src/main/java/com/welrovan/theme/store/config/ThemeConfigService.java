package com.welrovan.theme.store.config;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The store's theme list: start() fetches the theme config from the store server into the app's
 * files (the test config in test mode, the store's switch), loadThemeConfig() reads the copy last
 * fetched. The server's address is the setting baseUrl: a placeholder host, or the server that the
 * setting "request.server" (a system property) names.
 */
public final class ThemeConfigService {
    public static String baseUrl = System.getProperty("request.server", "").isEmpty() ? "https://resources.example"
            : System.getProperty("request.server").replaceAll("/$", "");
    public static final String CONFIG_PATH = "/theme/theme_config.json";
    public static final String TEST_CONFIG_PATH = "/test/theme_config.json";
    /** The config's key: the name of its copy in the app's files. */
    public static final String CONFIG_KEY = "theme_config.json";
    /** Told to the app once a fetched config is on file, so the store's pages read it. */
    public static final String ONLINE_ACTION = "com.welrovan.theme_THEME_ONLINE_ACTION";
    static File configFile;

    /**
     * Fetches the config on a background thread; the copy on file stays, whole, until a fetched
     * one replaces it, so a page that reads it meanwhile reads one or the other.
     */
    public static void start(final Context context) {
        configFile = new File(context.getFilesDir(), CONFIG_KEY);
        final File target = configFile;
        final String path = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("theme_test_mode", false)
                ? TEST_CONFIG_PATH : CONFIG_PATH;
        new Thread(() -> {
            if (fetch(target, path)) {
                context.sendBroadcast(new Intent(ONLINE_ACTION).setPackage(context.getPackageName()));
            }
        }).start();
    }

    public static void refresh(Context context) {
        start(context);
    }

    static boolean fetch(File target, String path) {
        Request request = new Request.Builder().url(baseUrl + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            byte[] bytes = response.body().bytes();
            File download = File.createTempFile(CONFIG_KEY, ".download", target.getParentFile());
            try (FileOutputStream out = new FileOutputStream(download)) {
                out.write(bytes);
            }
            return download.renameTo(target);
        } catch (Exception e) {
            return false;
        }
    }

    /** The config fetched last, or null before any fetch succeeded. */
    public static String loadThemeConfig() throws java.io.IOException {
        if (configFile == null || !configFile.exists()) {
            return null;
        }
        return new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
    }

    /** The launcher's name for loadThemeConfig(). */
    public static String getConfigJson() throws java.io.IOException {
        return loadThemeConfig();
    }
}
