/*
 * Holds an icon shape's name and its outline path data as two strings, and parcels them name
 * first, then path.
 */
package com.android.customization.model.shape;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

/**
 * An icon shape: its name and the path data that outlines it.
 */
public class IconShapeOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(12);

    public String name;
    public String pathData;

    public IconShapeOption() {
    }

    public IconShapeOption(Parcel parcel) {
        name = parcel.readString();
        pathData = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(pathData);
    }
}
