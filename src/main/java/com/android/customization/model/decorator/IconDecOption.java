/*
 * Holds one icon decoration choice and carries it between components as a Parcelable. Identity is
 * the decoration title plus the chosen image index, so two options that differ only in scale,
 * offset, resource or prime flag are equal and hash alike. The Parcel constructor reads the fields
 * in the exact order writeToParcel writes them, so both must change together.
 */
package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.aldabex.ModelParcelCreator;

/**
 * One icon decoration: its name, the image index chosen in it, how it is placed on the icon, and
 * whether it needs prime.
 */
public class IconDecOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(0);

    public String decTitle;
    public float decScale = 1.0f;
    public float offsetX;
    public float offsetY;
    /**
     * Starts at -1, and equals and hashCode both depend on it together with decTitle.
     */
    public int index = -1;
    public IconMarkBean iconMarkBean;
    public boolean isPrime;

    public IconDecOption() {
    }

    public IconDecOption(String decTitle, IconMarkBean iconMarkBean) {
        this.decTitle = decTitle;
        this.iconMarkBean = iconMarkBean;
    }

    /**
     * Copies every field. iconMarkBean ends up as the same object as other's, since only the
     * reference is assigned.
     */
    public IconDecOption(IconDecOption other) {
        this(other.decTitle, other.iconMarkBean);
        decScale = other.decScale;
        offsetX = other.offsetX;
        offsetY = other.offsetY;
        index = other.index;
        isPrime = other.isPrime;
    }

    public IconDecOption(Parcel parcel) {
        decTitle = parcel.readString();
        decScale = parcel.readFloat();
        offsetX = parcel.readFloat();
        offsetY = parcel.readFloat();
        index = parcel.readInt();
        iconMarkBean = parcel.readParcelable(IconMarkBean.class.getClassLoader());
        // The prime flag travels as one byte, written as 1 for true and 0 for false. Any non-zero
        // byte reads back as true.
        isPrime = parcel.readByte() != 0;
    }

    public void setPrimeTag(boolean prime) {
        isPrime = prime;
    }

    /** The same decoration and image index, whatever the placement. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof IconDecOption && index == ((IconDecOption) obj).index
                && TextUtils.equals(decTitle, ((IconDecOption) obj).decTitle);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal options hash alike. A null title
        // counts as 0, so title null with index 3 hashes to 3.
        return (decTitle == null ? 0 : decTitle.hashCode()) * 31 + index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(decTitle);
        parcel.writeFloat(decScale);
        parcel.writeFloat(offsetX);
        parcel.writeFloat(offsetY);
        parcel.writeInt(index);
        parcel.writeParcelable(iconMarkBean, flags);
        parcel.writeByte((byte) (isPrime ? 1 : 0));
    }
}
