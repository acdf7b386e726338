/*
 * Holds the settings of a picture-particle effect and writes them to a parcel after the inherited
 * name. The fields go out in the order written below, so any reader must take them back in that
 * same order.
 */
package com.liveeffectlib.particle;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

import com.liveeffectlib.LiveEffectItem;

/**
 * The particle effect drawn from a picture: how many particles, their size range, rotation and
 * the picture's path.
 */
public class PictureParticleItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(20);

    public int particleNumber;
    public boolean isRotate;
    public float particleSize;
    public boolean isRandom;
    public int minSize;
    public int maxSize;
    public String imagePath;

    public PictureParticleItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(particleNumber);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (isRotate ? 1 : 0));
        parcel.writeFloat(particleSize);
        parcel.writeByte((byte) (isRandom ? 1 : 0));
        // The size bounds are written as ints, unlike particleSize, which is written as a float.
        parcel.writeInt(minSize);
        parcel.writeInt(maxSize);
        parcel.writeString(imagePath);
    }
}
