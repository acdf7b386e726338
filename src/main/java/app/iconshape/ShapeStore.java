package app.iconshape;

import android.content.ContentResolver;
import android.content.Context;

import com.android.customization.model.shape.IconShapeOption;
import com.google.gson.Gson;

import java.util.List;

import app.aldabex.IconOptionParser;
import app.model.SuccessCallback;
import app.util.OptionStore;

/**
 * The icon shape chosen on the customize page or in the icon-shape settings, saved as a JSON list
 * of options under icon_shape_name (or its preview row while preview is set).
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

    /** The name of the shape saved (the first option), "" for none, null when nothing was saved yet. */
    public String savedShape() {
        IconShapeOption[] options = new Gson().fromJson(saved(context, key), IconShapeOption[].class);
        return options == null ? null : options.length == 0 ? "" : options[0].name;
    }
}
