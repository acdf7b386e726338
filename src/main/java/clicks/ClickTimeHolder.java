package clicks;

import android.content.Context;
import android.content.SharedPreferences;

/** The once-only hints of the app: whether each has been shown, read from its prefs. */
public final class ClickTimeHolder {
    private static ClickTimeHolder instance;
    private SharedPreferences prefs;

    public static synchronized ClickTimeHolder getInstance() {
        if (instance == null) {
            instance = new ClickTimeHolder();
        }
        return instance;
    }

    public ClickTimeHolder load(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("click_time_prefs", Context.MODE_PRIVATE);
        return this;
    }

    public ClickTimeHolder forContext(Context context) {
        return load(context);
    }

    /** Whether the first hint is due: it has not been shown yet. */
    public boolean isReady() {
        return !prefs.getBoolean("first_shown", false);
    }

    /** Whether previews follow the system's dark theme. */
    public boolean isEnabled() {
        return prefs.getBoolean("dark_preview", false);
    }
}
