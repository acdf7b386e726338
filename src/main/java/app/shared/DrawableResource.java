/*
 * Wraps one drawable, fixed at construction, and returns it unchanged from get.
 */
package app.shared;

import android.graphics.drawable.Drawable;

/**
 * A loaded drawable.
 */
public final class DrawableResource {
    private final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable get() {
        return drawable;
    }
}
