package com.model.creative.launcher.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The apps used most, by how often each was opened (prefs "drawer_sort_by_favorite": component, count). */
public final class DrawerSortByFavoriteManager {
    private static DrawerSortByFavoriteManager instance;
    private final Context context;
    private final SharedPreferences prefs;

    private DrawerSortByFavoriteManager(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("drawer_sort_by_favorite", Context.MODE_PRIVATE);
    }

    public static synchronized DrawerSortByFavoriteManager getInstance(Context context) {
        if (instance == null) {
            instance = new DrawerSortByFavoriteManager(context);
        }
        return instance;
    }

    /**
     * The flattened components, most opened first; at most limit of them, or all for a negative limit.
     * An app no longer installed loses its count.
     */
    public List<String> getRecentsFavoriteList(int limit) {
        List<Map.Entry<String, ?>> entries = new ArrayList<>(prefs.getAll().entrySet());
        entries.sort((a, b) -> Integer.compare(count(b.getValue()), count(a.getValue())));
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, ?> entry : entries) {
            if (limit >= 0 && list.size() >= limit) {
                break;
            }
            ComponentName component = ComponentName.unflattenFromString(entry.getKey());
            if (component != null && context.getPackageManager().resolveActivity(new Intent().setComponent(component), 0) == null) {
                prefs.edit().remove(entry.getKey()).apply();
                continue;
            }
            list.add(entry.getKey());
        }
        return list;
    }

    /** The app was started once more. */
    public void addLaunch(ComponentName component) {
        String key = component.flattenToString();
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    private static int count(Object value) {
        return value instanceof Integer ? (Integer) value : 0;
    }
}
