package weather;

import android.graphics.Bitmap;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

/** Reads a picture's colours, to tell whether text over it should be dark or light. */
public final class ColorExtractor {
    private static ColorExtractor instance;

    public static synchronized ColorExtractor getInstance() {
        if (instance == null) {
            instance = new ColorExtractor();
        }
        return instance;
    }

    /** The picture's palette, or null without a picture. */
    public Palette extract(Bitmap bitmap) {
        return bitmap == null ? null : Palette.from(bitmap).generate();
    }

    /** Whether the palette's main colour is light. */
    public boolean isLight(Palette palette) {
        Palette.Swatch swatch = palette.getDominantSwatch();
        return swatch != null && ColorUtils.calculateLuminance(swatch.getRgb()) > 0.5;
    }
}
