package app.wallpaper.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import app.icon.shape.AdaptiveIconShape;

/**
 * The icon settings of a theme preview that the icon customizer changes: shape, scale, tint,
 * light or dark style and the background drawn behind icons, and whether the theme brings an icon
 * pack of its own ("icon color adapter"); createIcon draws an icon with them.
 */
public class ShapeConfig {
    public static final class IconPackInfo {
        public String iconPackName;
    }

    /** The bounds last used for a custom shape; emptied for each preview. */
    public static final Rect EMPTY_RECT = new Rect();

    public final Context context;
    public final boolean preview;
    public float iconScale = 1f;
    public AdaptiveIconShape iconShape;
    public int shapeIndex;
    /** Shapes the theme brings, listed before the built-in ones. */
    public ArrayList<ShapeItem> themeShapes = new ArrayList<>();
    public ArrayList<ShapeItem> items = themeShapes;
    public ShapeItem selectedItem;
    public int selectedIndex;
    public Object customShape;
    /** Whether the theme's own icon colour is kept. */
    public boolean tintOverride;
    /** 0 keeps the icons' colours; otherwise they are drawn in this colour. */
    public int tintColor;
    /** [0]: light style. */
    public Boolean[] lightFlags = {false};
    public int offset;
    public boolean enabled;
    /** Whether the preview's icons have been loaded. */
    public boolean loaded;
    public boolean hasIconColorAdapter;
    public IconPackInfo iconPackInfo;

    public ShapeConfig(Context context, boolean preview) {
        this.context = context;
        this.preview = preview;
    }

    public void setShape(AdaptiveIconShape shape) {
        iconShape = shape;
    }

    /** The icon drawn at its scale inside shape (or the config's shape), over the background, in the tint. */
    public Drawable createIcon(Context context, Drawable icon, AdaptiveIconShape shape, int style) {
        int side = Math.max(1, Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        AdaptiveIconShape outline = shape != null ? shape : iconShape;
        if (outline != null && outline != AdaptiveIconShape.NONE) {
            canvas.clipPath(outline.path(side));
        }
        int inset = Math.round(side * (1f - iconScale) / 2f);
        icon.setBounds(inset, inset, side - inset, side - inset);
        if (tintColor != 0 && !tintOverride) {
            icon.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        }
        icon.draw(canvas);
        icon.setColorFilter(null);
        if (Boolean.TRUE.equals(lightFlags[0])) {
            Paint light = new Paint();
            light.setColor(0x33FFFFFF);
            canvas.drawRect(0, 0, side, side, light);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
