package app.wallpaper.task;

import android.content.Context;
import android.graphics.Rect;

import app.icon.shape.AdaptiveIconShape;

/**
 * How a theme's icons are drawn in its preview: scale, offset, shape, and whether the theme brings
 * an icon pack of its own ("icon color adapter").
 */
public class ShapeConfig {
    public static final class IconPackInfo {
        public String iconPackName;
    }

    /** Bounds of the last icon drawn, shared by the preview screens. */
    public static final Rect bounds = new Rect();

    public final Context context;
    public final boolean preview;
    public float scale = 1f;
    public int offset;
    public boolean enabled;
    public final boolean[] flags = new boolean[2];
    public AdaptiveIconShape shape = AdaptiveIconShape.NONE;
    public boolean hasIconColorAdapter;
    public IconPackInfo iconPackInfo;

    public ShapeConfig(Context context, boolean preview) {
        this.context = context;
        this.preview = preview;
    }

    public void setShape(AdaptiveIconShape shape) {
        this.shape = shape;
    }
}
