package com.model.creative.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

/** The order the user gave the drawer's apps: each app's place, kept in the preferences "drawer_resort". */
public class DrawerResortManager {
    private static DrawerResortManager sInstance;
    private final SharedPreferences prefs;

    /** One app of the drawer and its place in the user's order. */
    public static class SortApps {
        public String componentName;
        public int index;

        public SortApps(String componentName, int index) {
            this.componentName = componentName;
            this.index = index;
        }
    }

    private DrawerResortManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("drawer_resort", Context.MODE_PRIVATE);
    }

    public static synchronized DrawerResortManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DrawerResortManager(context);
        }
        return sInstance;
    }

    /** Adds the app's place; one already kept is left as it is. */
    public void insert(SortApps app) {
        if (!prefs.contains(app.componentName)) {
            prefs.edit().putInt(app.componentName, app.index).apply();
        }
    }

    public void update(SortApps app) {
        prefs.edit().putInt(app.componentName, app.index).apply();
    }
}
