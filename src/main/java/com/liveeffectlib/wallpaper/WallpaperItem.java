/*
 * Holds one live wallpaper's data in public fields and writes them to a parcel in a fixed order;
 * CREATOR comes from ModelParcelCreator.
 */
package com.liveeffectlib.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

/**
 * A live wallpaper: where its images and layers are, where it is downloaded from, its size,
 * version and category, its thumbnail's address and whether it needs prime.
 */
public class WallpaperItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(11);

    public String name;
    public String title;
    public String path;
    public boolean isLocal;
    public String[] images;
    public String[] layers;
    public String configPath;
    public long createTime;
    public int width;
    public int height;
    public int type;
    public int version;
    public String thumbUrl;
    public String downloadUrl;
    public String category;
    public long size;
    public boolean isNew;
    public long updateTime;
    public int sortIndex;
    public boolean isPrime;

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Whatever reads this parcel must take the values back in this same order and with the
        // same types, or the later fields come from the wrong bytes.
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeString(path);
        // Booleans go out as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (isLocal ? 1 : 0));
        // writeStringArray also records a null array, so images and layers may be null here.
        parcel.writeStringArray(images);
        parcel.writeStringArray(layers);
        parcel.writeString(configPath);
        parcel.writeLong(createTime);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(type);
        parcel.writeInt(version);
        parcel.writeString(thumbUrl);
        parcel.writeString(downloadUrl);
        parcel.writeString(category);
        parcel.writeLong(size);
        parcel.writeByte((byte) (isNew ? 1 : 0));
        parcel.writeLong(updateTime);
        parcel.writeByte((byte) (isPrime ? 1 : 0));
    }
}
