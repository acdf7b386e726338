package com.android.wallpaper.util;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The colours of a wallpaper: its main colours, every colour with its population, and the hints.
 */
public class WallpaperColorWrap implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(1);

    public final List<Color> mainColors = new ArrayList<>();
    public final Map<Integer, Integer> allColors = new HashMap<>();
    public int colorHints;

    public WallpaperColorWrap(Parcel parcel) {
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            mainColors.add(Color.valueOf(parcel.readInt()));
        }
        count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            allColors.put(parcel.readInt(), parcel.readInt());
        }
        colorHints = parcel.readInt();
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
