// Stand-in for Mp4Composer's FillModeCustomItem (not served here): how a video fills a custom
// frame (its scale, rotation, offset and size), carried in a Parcel in one order.
package com.daasuu.mp4compose;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

public class FillModeCustomItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(14);

    public float scale;
    public float rotate;
    public float translateX;
    public float translateY;
    public float videoWidth;
    public float videoHeight;

    public FillModeCustomItem(float scale, float rotate, float translateX, float translateY, float videoWidth, float videoHeight) {
        this.scale = scale;
        this.rotate = rotate;
        this.translateX = translateX;
        this.translateY = translateY;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public FillModeCustomItem(Parcel parcel) {
        this(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(scale);
        parcel.writeFloat(rotate);
        parcel.writeFloat(translateX);
        parcel.writeFloat(translateY);
        parcel.writeFloat(videoWidth);
        parcel.writeFloat(videoHeight);
    }
}
