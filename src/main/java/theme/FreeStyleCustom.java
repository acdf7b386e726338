package theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import analytics.AppUtils;

/** What free-style icons are drawn with: one shared canvas and the mask behind or around them. */
public final class FreeStyleCustom {
    public static final Canvas canvas = new Canvas();
    public static BitmapDrawable maskDrawable;

    private FreeStyleCustom() {
    }

    /** [1 when the icon fills a rectangle, else -1; the scale that fits it in the mask, ...]. */
    public static float[] getIconScale(Bitmap icon) {
        return AppUtils.INSTANCE.analyzeBitmapBorder(icon);
    }
}
