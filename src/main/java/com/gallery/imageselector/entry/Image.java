package com.gallery.imageselector.entry;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

/**
 * An image of the media store: its path, time, name and id.
 */
public class Image implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(13);

    public String path;
    public long time;
    public String name;
    public long id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        parcel.writeLong(time);
        parcel.writeString(name);
        parcel.writeLong(id);
    }
}
