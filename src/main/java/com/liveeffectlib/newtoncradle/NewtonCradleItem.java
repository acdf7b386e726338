/*
 * Adds an on flag, a scale and a colour to a named effect, and writes them to a parcel after the
 * name.
 */
package com.liveeffectlib.newtoncradle;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import com.liveeffectlib.LiveEffectItem;

/**
 * The swinging-balls effect.
 */
public class NewtonCradleItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(19);

    public boolean enabled;
    /**
     * This field is separate from the inherited scale, and it is the one the parcel carries.
     */
    public float scale;
    public int color;

    public NewtonCradleItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The flag is written as one byte: 1 for on, 0 for off.
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeFloat(scale);
        parcel.writeInt(color);
    }
}
