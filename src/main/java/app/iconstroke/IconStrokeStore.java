/*
 * Keeps one process-wide store. Its controller is built over the application context with the icon
 * pack config for its URIs, and its uriFactory is then pointed at its secondary factory.
 */
package app.iconstroke;

import android.content.Context;

import app.util.AppController;
import app.util.IconPackConfig;

/**
 * Where the chosen icon stroke is written: controller holds the context and the provider's URIs.
 */
public final class IconStrokeStore {
    private static IconStrokeStore instance;
    public final AppController controller;
    public boolean preview;

    private IconStrokeStore(Context context) {
        controller = new AppController(context, 0, new IconPackConfig(context), false);
        controller.context = context;
        controller.uriFactory = controller.secondary;
    }

    public static synchronized IconStrokeStore getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton holds no activity; synchronized
            // keeps two threads from making two instances.
            instance = new IconStrokeStore(context.getApplicationContext());
        }
        return instance;
    }
}
