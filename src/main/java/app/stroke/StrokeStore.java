/*
 * A single process-wide store of stroke options, made on first request; lists are saved through
 * its base class.
 */
package app.stroke;

import android.content.Context;

import java.util.List;

import app.model.SuccessCallback;
import app.util.OptionStore;

/**
 * The icon stroke options offered on the customize page.
 */
public final class StrokeStore extends OptionStore {
    private static StrokeStore instance;

    private StrokeStore(Context context) {
        super(context, "stroke_options_name");
    }

    /**
     * Synchronized so that racing first calls make only one instance; only the first caller's
     * context is used.
     */
    public static synchronized StrokeStore getInstance(Context context) {
        if (instance == null) {
            instance = new StrokeStore(context);
        }
        return instance;
    }

    public void save(List options, SuccessCallback callback) {
        saveOptions(options, callback);
    }
}
