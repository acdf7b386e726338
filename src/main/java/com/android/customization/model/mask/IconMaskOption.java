/*
 * Holds an icon mask's name, scale and offset, and parcels them. The Parcel constructor reads the
 * four fields in the order writeToParcel writes them. With the empty constructor, scale and both
 * offsets start at Java's default of 0.
 */
package com.android.customization.model.mask;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

/**
 * An icon mask: its name, scale and offset.
 */
public class IconMaskOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(10);

    public String iconMaskName;
    public float scale;
    public float offsetX;
    public float offsetY;

    public IconMaskOption() {
    }

    public IconMaskOption(Parcel parcel) {
        iconMaskName = parcel.readString();
        scale = parcel.readFloat();
        offsetX = parcel.readFloat();
        offsetY = parcel.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(iconMaskName);
        parcel.writeFloat(scale);
        parcel.writeFloat(offsetX);
        parcel.writeFloat(offsetY);
    }
}
