package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import com.google.gson.Gson;

/**
 * A decoration resource from the server: its tag ("dec" for decorations), the preview image and
 * the image URLs it draws.
 */
public class IconMarkBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(0);

    public String tag;
    public String previewUrl;
    public String[] data;

    public IconMarkBean() {
    }

    public IconMarkBean(Parcel parcel) {
        tag = parcel.readString();
        previewUrl = parcel.readString();
        data = parcel.createStringArray();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeString(previewUrl);
        parcel.writeStringArray(data);
    }
}
