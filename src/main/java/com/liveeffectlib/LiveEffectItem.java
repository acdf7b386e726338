package com.liveeffectlib;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

/**
 * A live effect drawn over the wallpaper, known by its name.
 */
public class LiveEffectItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(5);

    public String name;
    /** The size it is drawn at, 0.1 to 1. */
    public float scale = 1f;
    /** How strongly it shows, 0.1 to 1. */
    public float intensity = 1f;
    /** The brightness of its light. */
    public int lightLevel;

    public LiveEffectItem(String name) {
        this.name = name;
    }

    public LiveEffectItem(Parcel parcel) {
        name = parcel.readString();
    }

    public String getName() {
        return name;
    }

    /** Its kind, by which the settings page shows its controls: the effect's name. */
    public String getType() {
        return name;
    }

    /** The colour it starts with. */
    public int getDefaultColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
    }
}
