/*
 * Checks WallpaperPalette.extractPalette over WallpaperColorWrap inputs built from
 * WallpaperColors. When the wrap's allColors map holds weights, colours are taken by weight and
 * greys are dropped; with no weights, the main colours serve; when only grey is present, a fixed
 * fallback colour comes back.
 */
package app.palette;

import static org.junit.Assert.assertEquals;

import android.app.WallpaperColors;
import android.graphics.Color;

import com.android.wallpaper.util.WallpaperColorWrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPaletteTest {
    /**
     * Opaque ARGB constants; GREY has equal red, green and blue, which is the case the palette
     * drops.
     */
    static final int RED = 0xFFE53935, BLUE = 0xFF1E88E5, GREY = 0xFF808080, GREEN = 0xFF43A047;

    /**
     * The first colour is the primary; the secondary and tertiary are passed as null when fewer
     * colours are given.
     */
    static WallpaperColorWrap wrap(int... main) {
        return new WallpaperColorWrap(new WallpaperColors(Color.valueOf(main[0]),
                main.length > 1 ? Color.valueOf(main[1]) : null, main.length > 2 ? Color.valueOf(main[2]) : null));
    }

    @Test
    public void theWallpapersMostCommonColoursArePickedAndGreysLeftOut() {
        // GREY carries the largest weight, 100, yet is left out; RED (60) comes before BLUE (40),
        // so weight sets the order.
        WallpaperColorWrap colors = wrap(GREY);
        colors.allColors.put(GREY, 100);
        colors.allColors.put(RED, 60);
        colors.allColors.put(BLUE, 40);
        assertEquals(List.of(RED, BLUE), WallpaperPalette.extractPalette(colors));
    }

    @Test
    public void withoutWeightsTheMainColoursServeAndAllGreyFallsBack() {
        // No weights are added, so the main colours are used: the grey primary is dropped and the
        // two GREEN entries give a single GREEN.
        assertEquals(List.of(GREEN), WallpaperPalette.extractPalette(wrap(GREY, GREEN, GREEN)));
        WallpaperColorWrap grey = wrap(GREY);
        grey.allColors.put(GREY, 10);
        // When everything left is grey, the one fixed fallback value stands in its place.
        assertEquals(List.of(-14979341), WallpaperPalette.extractPalette(grey));
    }
}
