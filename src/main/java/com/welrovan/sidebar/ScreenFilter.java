/*
 * Keeps at most one full-size layer view, which the first show adds to the window manager of the
 * given context and later shows only recolour. remove takes the layer out and clears it, so the
 * next show adds a new one.
 */
package com.welrovan.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/** A warm see-through layer over a window of the given type; strength is its alpha, 0 to 255. */
public final class ScreenFilter {
    private final Context context;
    private final int windowType;
    private View layer;

    public ScreenFilter(Context context, int windowType) {
        this.context = context;
        this.windowType = windowType;
    }

    public void show(int strength) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // The flags make the layer untouchable and unfocusable, so touches and keys reach what
        // lies beneath it.
        if (layer == null) {
            layer = new View(context);
            windowManager.addView(layer, new WindowManager.LayoutParams(windowType,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT));
        }
        // Strength is the alpha of an orange tint; for example, 80 gives about 31% opacity
        // (80/255).
        layer.setBackgroundColor(Color.argb(strength, 255, 143, 0));
    }

    public void remove() {
        if (layer != null) {
            context.getSystemService(WindowManager.class).removeView(layer);
            // Clearing the field makes a second remove do nothing and lets show add the layer
            // again.
            layer = null;
        }
    }
}
