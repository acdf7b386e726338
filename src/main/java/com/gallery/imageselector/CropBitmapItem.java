package com.gallery.imageselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

/**
 * A picked image, the path of its cropped copy and whether it has been cropped yet.
 */
public class CropBitmapItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(10);

    public String srcPath;
    public String cropPath;
    public boolean isCropped;
    public Uri uri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(srcPath);
        parcel.writeString(cropPath);
        parcel.writeByte((byte) (isCropped ? 1 : 0));
        parcel.writeParcelable(uri, flags);
    }
}
