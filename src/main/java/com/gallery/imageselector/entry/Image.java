/*
 * Holds one media-store entry for the pickers, with a duration for videos, and writes it into a
 * Parcel that the shared creator of kind 13 reads back.
 */
package com.gallery.imageselector.entry;

import android.net.Uri;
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
    public long duration;
    public Uri uri;

    public Image() {
    }

    /**
     * This constructor does not set id, so it stays 0.
     */
    public Image(String path, long time, String name, long duration, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.duration = duration;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator must read the fields back in exactly this order: path, time, name, id.
        parcel.writeString(path);
        parcel.writeLong(time);
        parcel.writeString(name);
        parcel.writeLong(id);
    }
}
