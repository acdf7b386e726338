package clicks;

import android.content.Context;

import com.model.creative.launcher.R;

/**
 * Whether the customize page's theme features are on for a context (config_themeSupport).
 */
public final class ClickTimeHolder {
    private static final ClickTimeHolder instance = new ClickTimeHolder(null);
    public final Context context;

    private ClickTimeHolder(Context context) {
        this.context = context;
    }

    public static ClickTimeHolder getInstance() {
        return instance;
    }

    public ClickTimeHolder forContext(Context context) {
        return new ClickTimeHolder(context);
    }

    public boolean isEnabled() {
        return context.getResources().getBoolean(R.bool.config_themeSupport);
    }
}
