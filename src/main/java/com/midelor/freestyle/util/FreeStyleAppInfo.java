/*
 * Pairs a grid position, -1 until placed, with the app's ComponentKey, and writes the two to a
 * parcel in that order.
 */
package com.midelor.freestyle.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import com.midelor.compat.ComponentKey;

/**
 * An app placed at a position of the free-style widget.
 */
public class FreeStyleAppInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(18);

    public int position = -1;
    public ComponentKey componentKey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(position);
        // writeParcelable writes the key's class name ahead of its data and also handles a null
        // key.
        parcel.writeParcelable(componentKey, flags);
    }
}
