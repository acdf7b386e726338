package app.iconpack;

import android.content.Context;

import java.util.List;

import app.model.SuccessCallback;
import app.util.OptionStore;

/**
 * The icon shape chosen on the customize page.
 */
public final class IconPackManager extends OptionStore {
    private static IconPackManager instance;

    private IconPackManager(Context context) {
        super(context, "icon_shape_name");
    }

    public static synchronized IconPackManager getInstance(Context context) {
        if (instance == null) {
            instance = new IconPackManager(context);
        }
        return instance;
    }

    public void load(List options, SuccessCallback callback) {
        saveOptions(options, callback);
    }
}
