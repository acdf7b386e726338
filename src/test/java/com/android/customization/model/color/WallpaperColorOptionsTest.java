/*
 * Checks how WallpaperColorOptionsProvider turns wallpaper colours into SchemeColorOption entries
 * placed before the preset options. Each seed colour with enough chroma yields four styles, in the
 * order TONAL_SPOT, SPRITZ, VIBRANT, EXPRESSIVE. Rebuilding replaces only the wallpaper entries,
 * and when both home and lock wallpapers are given, the home seeds come first. The helpers publish
 * colours through static WallpaperColorWrap fields, and the @After method resets those fields so
 * no test sees another test's wallpaper. Icon pack options must pass their pack name to every
 * child.
 */
package com.android.customization.model.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.WallpaperColors;
import android.graphics.Color;

import com.android.wallpaper.util.WallpaperColorWrap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.theme.scheme.ColorStyle;

@RunWith(RobolectricTestRunner.class)
public class WallpaperColorOptionsTest {
    /**
     * Key in the option's package map that describe prints last.
     */
    static final String PALETTE = "android.theme.customization.system_palette";

    /** The provider as the theme picker makes it. */
    static WallpaperColorOptionsProvider provider() {
        Application app = RuntimeEnvironment.getApplication();
        return new WallpaperColorOptionsProvider(app, app.getPackageName());
    }

    /** A wallpaper's colours as the wallpaper task reads them for the home screen. */
    static WallpaperColorWrap wallpaper(int... colors) {
        // The primary colour is required; a missing secondary or tertiary colour is passed as
        // null.
        WallpaperColorWrap wrap = new WallpaperColorWrap(new WallpaperColors(Color.valueOf(colors[0]),
                colors.length > 1 ? Color.valueOf(colors[1]) : null, colors.length > 2 ? Color.valueOf(colors[2]) : null));
        WallpaperColorWrap.sHomeColors = wrap;
        return wrap;
    }

    @After
    public void forget() {
        WallpaperColorWrap.sHomeColors = null;
        WallpaperColorWrap.sLockColors = null;
    }

    /**
     * Renders only SchemeColorOption entries, as "source index style palette", so presets and
     * other options drop out of the list.
     */
    static List<String> describe(List<ColorOption> options) {
        List<String> out = new ArrayList<>();
        for (ColorOption option : options) {
            if (option instanceof SchemeColorOption) {
                SchemeColorOption s = (SchemeColorOption) option;
                out.add(s.getSource() + " " + s.getIndex() + " " + s.getStyle() + " " + s.getPackages().get(PALETTE));
            }
        }
        return out;
    }

    @Test
    public void wallpaperColoursSeedFourStylesEachBeforeThePresets() {
        WallpaperColorOptionsProvider provider = provider();
        provider.loadPresetOptions();
        int presets = provider.getColorOptions().size();
        assertTrue(presets > 0);

        // the grey has too little chroma to seed anything
        provider.buildWallpaperOptions(wallpaper(Color.RED, 0xFF888888, Color.BLUE), null);
        List<ColorOption> options = provider.getColorOptions();
        // The index counts the seeds that were kept, so blue is 2 once the grey is dropped, and
        // each seed's four styles stay together.
        assertEquals(List.of(
                "home_wallpaper 1 TONAL_SPOT ", "home_wallpaper 1 SPRITZ ", "home_wallpaper 1 VIBRANT ",
                "home_wallpaper 1 EXPRESSIVE ",
                "home_wallpaper 2 TONAL_SPOT 0000FF", "home_wallpaper 2 SPRITZ 0000FF", "home_wallpaper 2 VIBRANT 0000FF",
                "home_wallpaper 2 EXPRESSIVE 0000FF"), describe(options));
        // The eight wallpaper entries come before the presets, so index 8 holds the first preset.
        assertEquals(8 + presets, options.size());
        assertTrue(options.get(8) instanceof ColorCustomOption);
        SchemeColorOption red = (SchemeColorOption) options.get(0);
        // Each option carries its own light scheme and dark scheme.
        assertTrue(red.mDarkColorScheme.getAccentColor() != red.mLightColorScheme.getAccentColor());

        // a new wallpaper replaces the wallpaper options and keeps the presets
        provider.buildWallpaperOptions(wallpaper(0xFF777777), null);
        assertEquals(4 + presets, provider.getColorOptions().size());
        assertEquals(new app.theme.scheme.ColorScheme(-14979341, false, ColorStyle.TONAL_SPOT).getAccentColor(),
                provider.getColorOptions().get(0).mLightColorScheme.getAccentColor());
    }

    @Test
    public void theNewerWallpaperSeedsFirstAndIconPackOptionsHandTheirPackToEveryVariant() {
        WallpaperColorOptionsProvider provider = provider();
        // A single GREEN wallpaper serves as the lock colours; it is both published statically and
        // passed in.
        WallpaperColorWrap lock = wallpaper(Color.GREEN);
        WallpaperColorWrap.sLockColors = lock;
        provider.buildWallpaperOptions(wallpaper(Color.RED, Color.BLUE, Color.YELLOW), lock);
        List<String> options = describe(provider.getColorOptions());
        // both wallpapers have the same id here, so home goes first with two seeds, lock fills the rest
        assertEquals(12, options.size());
        assertTrue(options.get(7), options.get(7).startsWith("home_wallpaper 2 "));
        assertEquals("lock_wallpaper 1 TONAL_SPOT 00FF00", options.get(8));

        provider.loadIconPackOptions();
        // No presets were loaded in this test, so the one added entry is the icon pack option.
        assertEquals(13, provider.getColorOptions().size());
        // The cast applies to every entry, scheme options included, so all of them must be
        // ColorCustomOption.
        for (ColorOption option : provider.getColorOptions()) {
            ColorCustomOption parent = (ColorCustomOption) option;
            for (ColorOption child : parent.getColorOptionsChilds()) {
                assertEquals(parent.getIconpack_name(), ((ColorCustomOption) child).getIconpack_name());
            }
        }
    }
}
