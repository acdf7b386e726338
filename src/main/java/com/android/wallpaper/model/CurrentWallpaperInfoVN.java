package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import java.util.List;

/**
 * The wallpaper currently set: its attributions (c), action URL (d), action label and icon ids
 * (e, f), collection id (g) and the screens it is on (h).
 */
public class CurrentWallpaperInfoVN extends WallpaperInfo {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(22);

    public List<String> c;
    public String d;
    public int e;
    public int f;
    public String g;
    public int h;

    public CurrentWallpaperInfoVN(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeStringList(c);
        parcel.writeInt(h);
        parcel.writeString(d);
        parcel.writeString(g);
        parcel.writeInt(e);
        parcel.writeInt(f);
    }
}
