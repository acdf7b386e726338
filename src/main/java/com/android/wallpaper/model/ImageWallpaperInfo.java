/*
 * Describes a wallpaper read from an image URI. It parcels the base class's colours first and then
 * the URI. Its attribution is the URI's last path segment.
 */
package com.android.wallpaper.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A wallpaper read from an image at a URI.
 */
public class ImageWallpaperInfo extends WallpaperInfo {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(23);

    public Uri uri;

    public ImageWallpaperInfo(Uri uri) {
        this.uri = uri;
    }

    public ImageWallpaperInfo(Parcel parcel) {
        super(parcel);
        // The URI is read after the base colours, matching the order in writeToParcel.
        uri = parcel.readParcelable(Uri.class.getClassLoader());
    }

    /** Its attribution lines: the picture's name. */
    public List<String> b(Context context) {
        List<String> lines = new ArrayList<>();
        // The only line is the URI's last path segment, which is null for a URI with no path.
        lines.add(uri.getLastPathSegment());
        return lines;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(uri, flags);
    }
}
