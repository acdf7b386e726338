package clicks;

import android.content.Context;
import android.content.SharedPreferences;

import com.model.creative.launcher.R;

/**
 * The once-only hints of the app (whether each has been shown, read from its prefs), and whether
 * the customize page's theme features are on for a context (config_themeSupport).
 */
public final class ClickTimeHolder {
    private static ClickTimeHolder instance;
    public final Context context;
    private SharedPreferences prefs;

    private ClickTimeHolder(Context context) {
        this.context = context;
    }

    public static synchronized ClickTimeHolder getInstance() {
        if (instance == null) {
            instance = new ClickTimeHolder(null);
        }
        return instance;
    }

    public ClickTimeHolder load(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("click_time_prefs", Context.MODE_PRIVATE);
        return this;
    }

    /** A holder for the context, whose isEnabled reads that context's resources. */
    public ClickTimeHolder forContext(Context context) {
        return new ClickTimeHolder(context);
    }

    /** Whether the first hint is due: it has not been shown yet. */
    public boolean isReady() {
        return !prefs.getBoolean("first_shown", false);
    }

    public boolean isEnabled() {
        return context.getResources().getBoolean(R.bool.config_themeSupport);
    }
}
