package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A wallpaper's colours: the platform's WallpaperColors where there are some, its main colours, every
 * colour with its population, and the hints. sHomeColors and sLockColors hold those of the home and
 * the lock wallpaper.
 */
public class WallpaperColorWrap implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(1);
    public static WallpaperColorWrap sHomeColors;
    public static WallpaperColorWrap sLockColors;

    public WallpaperColors wallpaperColors;
    public final List<Color> mainColors = new ArrayList<>();
    /** The main colours as ARGB ints, read before Android 8 where Color objects are not at hand. */
    public final List<Integer> mainColorsInt = new ArrayList<>();
    public final Map<Integer, Integer> allColors = new HashMap<>();
    public int colorHints;

    public WallpaperColorWrap(WallpaperColors colors) {
        wallpaperColors = colors;
        for (Color color : new Color[] {colors.getPrimaryColor(), colors.getSecondaryColor(), colors.getTertiaryColor()}) {
            if (color != null) {
                mainColors.add(color);
                mainColorsInt.add(color.toArgb());
            }
        }
        colorHints = colors.getColorHints();
    }

    public WallpaperColorWrap(Parcel parcel) {
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            int argb = parcel.readInt();
            mainColors.add(Color.valueOf(argb));
            mainColorsInt.add(argb);
        }
        count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            allColors.put(parcel.readInt(), parcel.readInt());
        }
        colorHints = parcel.readInt();
    }

    /** The colours of a wallpaper as drawn. */
    public static WallpaperColorWrap fromDrawable(android.graphics.drawable.Drawable drawable) {
        return new WallpaperColorWrap(WallpaperColors.fromDrawable(drawable));
    }

    public static WallpaperColorWrap b(Bitmap bitmap) {
        return new WallpaperColorWrap(WallpaperColors.fromBitmap(bitmap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mainColors.size());
        for (Color color : mainColors) {
            parcel.writeInt(color.toArgb());
        }
        parcel.writeInt(allColors.size());
        for (Map.Entry<Integer, Integer> entry : allColors.entrySet()) {
            parcel.writeInt(entry.getKey());
            parcel.writeInt(entry.getValue());
        }
        parcel.writeInt(colorHints);
    }
}
