/*
 * Stores JSON strings in the private free_style_share_pre preferences under keys of the style id
 * followed by a fixed suffix, written asynchronously by apply.
 */
package freestyle;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

/**
 * Saves a free-style widget's settings, each key prefixed with its style id, in
 * free_style_share_pre.
 */
public final class FreeStyleStorage {
    public static void saveCustomLayout(Context context, int styleId, String json) {
        context.getSharedPreferences("free_style_share_pre", Context.MODE_PRIVATE).edit()
                .putString(styleId + "free_style_custom_layout", json).apply();
    }

    public static void saveApps(Context context, int styleId, List apps) {
        context.getSharedPreferences("free_style_share_pre", Context.MODE_PRIVATE).edit()
                .putString(styleId + "free_style_apps", new Gson().toJson(apps)).apply();
    }
}
