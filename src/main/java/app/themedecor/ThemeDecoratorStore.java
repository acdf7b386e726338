/*
 * Keeps one store for the whole process under the "theme_decorator_name" key; load passes the
 * given options and callback straight to saveOptions.
 */
package app.themedecor;

import android.content.Context;

import java.util.List;

import app.model.SuccessCallback;
import app.util.OptionStore;

/**
 * The chosen dynamic decorations of the customize page.
 */
public final class ThemeDecoratorStore extends OptionStore {
    private static ThemeDecoratorStore instance;

    private ThemeDecoratorStore(Context context) {
        super(context, "theme_decorator_name");
    }

    /**
     * Synchronized so that only one instance is ever made; the contexts of later calls are not
     * used.
     */
    public static synchronized ThemeDecoratorStore getInstance(Context context) {
        if (instance == null) {
            instance = new ThemeDecoratorStore(context);
        }
        return instance;
    }

    public void load(List options, SuccessCallback callback) {
        saveOptions(options, callback);
    }
}
