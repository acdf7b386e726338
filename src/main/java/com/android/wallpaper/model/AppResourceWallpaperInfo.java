/*
 * Describes a wallpaper stored as a drawable resource in an app package. Its parcel form is the
 * base class's colours, then the package name, the thumbnail id and the wallpaper id.
 */
package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

/**
 * A wallpaper held as a drawable of an app package, with its thumbnail.
 */
public class AppResourceWallpaperInfo extends WallpaperInfo {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(21);

    public String packageName;
    public int thumbResId;
    public int wallpaperResId;

    public AppResourceWallpaperInfo(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The base colours are written first, so any reader must take them before the three fields
        // written here.
        super.writeToParcel(parcel, flags);
        parcel.writeString(packageName);
        parcel.writeInt(thumbResId);
        parcel.writeInt(wallpaperResId);
    }
}
