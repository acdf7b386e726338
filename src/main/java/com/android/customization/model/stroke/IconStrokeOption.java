/*
 * Holds an icon outline's name, stroke width and colour, and parcels them. The Parcel constructor
 * reads the three fields in the order writeToParcel writes them.
 */
package com.android.customization.model.stroke;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

/**
 * An icon outline: its name, width and colour.
 */
public class IconStrokeOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(12);

    public String name;
    public float strokeWidth;
    public int color;

    public IconStrokeOption() {
    }

    /**
     * Sets all three fields directly. The empty constructor leaves the width and colour at 0.
     */
    public IconStrokeOption(String name, float strokeWidth, int color) {
        this.name = name;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    public IconStrokeOption(Parcel parcel) {
        name = parcel.readString();
        strokeWidth = parcel.readFloat();
        color = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeFloat(strokeWidth);
        parcel.writeInt(color);
    }
}
