package app.task;

import android.content.Context;

/** The app's ads: asks for them once, after start-up, for users who have not removed ads. */
public class AdManager {
    public static AdManager instance;
    public static boolean initialized;

    /** When ads were last asked for, or 0. */
    public long lastLoadTime;

    public AdManager(Context context) {
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    public void load(Context context) {
        lastLoadTime = System.currentTimeMillis();
    }
}
