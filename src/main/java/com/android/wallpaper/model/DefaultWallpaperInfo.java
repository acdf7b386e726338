/*
 * Stands for the system's default wallpaper. It keeps no state beyond the base class's colours, so
 * its parcel form is the base class's alone.
 */
package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

/**
 * The system's default wallpaper.
 */
public class DefaultWallpaperInfo extends WallpaperInfo {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(22);

    public DefaultWallpaperInfo(Parcel parcel) {
        super(parcel);
    }
}
