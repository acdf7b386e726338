package app.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * A pair of objects (primary, secondary), such as the two ends of an edge, or a store's context and
 * its provider's URIs (context, uriFactory); the shared instance measures the screen.
 */
public final class AppController {
    private static final AppController instance = new AppController(null, 0, null, false);
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object context;
    public Object uriFactory;

    public AppController(Object primary, int kind, Object secondary, boolean unused) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    public AppController(Object primary, Object secondary) {
        this(primary, 0, secondary, false);
    }

    public static AppController getInstance() {
        return instance;
    }

    /** The display's real size in pixels, the system bars included. */
    public Point getScreenSize(Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    /** Height over width of the screen, at least 1. */
    public float getScreenAspectRatio(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        float shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shortSide == 0 ? 1f : longSide / shortSide;
    }
}
