/*
 * Holds an icon shadow's name, blur radius, x and y offset and colour, and parcels them. The
 * Parcel constructor must read the five fields in the same order writeToParcel writes them.
 */
package com.android.customization.model.shadow;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

/**
 * An icon shadow: its name, blur radius, offset and colour.
 */
public class IconShadowOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(9);

    public String name;
    public float radius;
    public float offsetX;
    public float offsetY;
    /**
     * The colour is kept as one packed int and goes through the parcel with writeInt and readInt.
     */
    public int color;

    public IconShadowOption() {
    }

    public IconShadowOption(Parcel parcel) {
        name = parcel.readString();
        radius = parcel.readFloat();
        offsetX = parcel.readFloat();
        offsetY = parcel.readFloat();
        color = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeFloat(radius);
        parcel.writeFloat(offsetX);
        parcel.writeFloat(offsetY);
        parcel.writeInt(color);
    }
}
