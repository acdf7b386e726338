package com.liveeffectlib.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import com.liveeffectlib.LiveEffectItem;

/**
 * The breathing-light effect: its colours, size, scale, the length of one breath and its speed.
 */
public class BreathLightItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(20);

    public int[] colors;
    public int size;
    public int duration;
    public boolean enabled;
    /** How fast it breathes. */
    public int speed;
    /** The colour while pressed, the breathing mode, the time between breaths and the breath's parameters. */
    public int pressColor;
    public int mode;
    public int timeInterval;
    public float[] breathParams;

    public void setBreathColors(int[] colors) {
        this.colors = colors;
    }

    public BreathLightItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeIntArray(colors);
        parcel.writeInt(size);
        parcel.writeFloat(scale);
        parcel.writeInt(duration);
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeInt(speed);
        parcel.writeInt(pressColor);
        parcel.writeInt(mode);
        parcel.writeInt(timeInterval);
        parcel.writeFloatArray(breathParams);
    }
}
