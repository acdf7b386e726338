package app.iconshape;

import android.content.ContentResolver;
import android.content.Context;

import java.util.List;

import app.aldabex.IconOptionParser;
import app.model.SuccessCallback;
import app.util.OptionStore;

/**
 * The icon shape chosen on the customize page, saved as JSON under icon_shape_name (or its preview
 * row while preview is set).
 */
public final class ShapeStore extends OptionStore {
    private static ShapeStore instance;
    public final ContentResolver resolver;
    public final IconOptionParser dbHelper;

    private ShapeStore(Context context) {
        super(context, "icon_shape_name");
        resolver = this.context.getContentResolver();
        dbHelper = new IconOptionParser(this.context, 0);
    }

    public static synchronized ShapeStore getInstance(Context context) {
        if (instance == null) {
            instance = new ShapeStore(context);
        }
        return instance;
    }

    public void load(List options, SuccessCallback callback) {
        saveOptions(options, callback);
    }
}
