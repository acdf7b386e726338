package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.wallpaper.util.WallpaperColorWrap;

/**
 * A wallpaper the picker can show; its colours, when known, travel with it.
 */
public abstract class WallpaperInfo implements Parcelable {
    public WallpaperColorWrap colors;

    public WallpaperInfo() {
    }

    public WallpaperInfo(Parcel parcel) {
        colors = parcel.readParcelable(WallpaperColorWrap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(colors, flags);
    }
}
