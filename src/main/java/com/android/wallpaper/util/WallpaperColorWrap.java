package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A wallpaper's colours: the platform's WallpaperColors where there are some, the colours with
 * their populations, and the main colours. sHomeColors and sLockColors hold those of the home and
 * the lock wallpaper.
 */
public class WallpaperColorWrap {
    public static WallpaperColorWrap sHomeColors;
    public static WallpaperColorWrap sLockColors;

    public WallpaperColors wallpaperColors;
    public final Map<Integer, Integer> allColors = new HashMap<>();
    public final List<Color> mainColors = new ArrayList<>();
    /** The main colours as ARGB ints, before Android 8 where Color objects are not at hand. */
    public final List<Integer> mainColorsInt = new ArrayList<>();
}
