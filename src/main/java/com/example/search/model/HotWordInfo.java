/*
 * Carries one suggested search word's nine text fields across a Parcel, which writeToParcel lays
 * out in a fixed order.
 */
package com.example.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

/**
 * A suggested search word and where it leads.
 */
public class HotWordInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(19);

    public String word;
    public String title;
    public String url;
    public String iconUrl;
    public String packageName;
    public String type;
    public String source;
    public String description;
    public String extra;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields go out in declaration order with no names, so whatever reads them must take the
        // same nine strings in the same order. writeString accepts null fields.
        parcel.writeString(word);
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeString(iconUrl);
        parcel.writeString(packageName);
        parcel.writeString(type);
        parcel.writeString(source);
        parcel.writeString(description);
        parcel.writeString(extra);
    }
}
