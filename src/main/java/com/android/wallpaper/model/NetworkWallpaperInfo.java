/*
 * Describes an image wallpaper served from the network. It adds no fields to ImageWallpaperInfo,
 * so it parcels exactly as its parent does, with its own CREATOR.
 */
package com.android.wallpaper.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

/**
 * A wallpaper image served from the network.
 */
public class NetworkWallpaperInfo extends ImageWallpaperInfo {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(23);

    public NetworkWallpaperInfo(Uri uri) {
        super(uri);
    }

    public NetworkWallpaperInfo(Parcel parcel) {
        super(parcel);
    }
}
