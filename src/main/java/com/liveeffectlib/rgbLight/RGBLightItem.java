/*
 * Holds the running-light settings as public fields and writes them to a parcel after the base
 * item's own data. The parcel constructor only passes the parcel on to the base class, and CREATOR
 * comes from ParcelCreatorFactory.
 */
package com.liveeffectlib.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import com.liveeffectlib.LiveEffectItem;

/**
 * The running-light border effect: its light type, colours, mode, line, size, speed and offset.
 */
public class RGBLightItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(21);

    public int lightType;
    public int[] colors;
    public int mode;
    public int lineWidth;
    public int lineLength;
    public int cornerRadius;
    public boolean dashed;
    public int width;
    public int height;
    public int speed;
    public int offsetX;
    public int offsetY;
    public boolean enabled;

    /**
     * Keeps the caller's array itself, so later changes to that array show in this item.
     */
    public void setRgbColors(int[] colors) {
        this.colors = colors;
    }

    public RGBLightItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The base item's data goes first; a reader must take it before these fields, in this
        // order and with these types.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(lightType);
        parcel.writeIntArray(colors);
        parcel.writeInt(mode);
        parcel.writeInt(lineWidth);
        parcel.writeInt(lineLength);
        parcel.writeInt(cornerRadius);
        // Booleans go out as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (dashed ? 1 : 0));
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(speed);
        parcel.writeInt(offsetX);
        parcel.writeInt(offsetY);
        parcel.writeByte((byte) (enabled ? 1 : 0));
    }
}
