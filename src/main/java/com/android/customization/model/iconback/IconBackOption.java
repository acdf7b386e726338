/*
 * Holds one icon back plate choice and carries it as a Parcelable. Equality and hash use only
 * backTitle and index, so scale, offsets, maskScale and the resource do not count. The Parcel
 * constructor reads the title, four floats, the index and the resource in the same order
 * writeToParcel writes them.
 */
package com.android.customization.model.iconback;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.aldabex.ModelParcelCreator;

import com.android.customization.model.decorator.IconMarkBean;

/**
 * One icon back plate: its name, the image index chosen in it, its placement and the scale of the
 * icon inside its mask.
 */
public class IconBackOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(2);

    public String backTitle;
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;
    public float maskScale = 1.0f;
    /**
     * Starts at -1, and is half of the identity that equals and hashCode use.
     */
    public int index = -1;
    public IconMarkBean iconMarkBean;

    public IconBackOption(String backTitle, IconMarkBean iconMarkBean) {
        this.backTitle = backTitle;
        this.iconMarkBean = iconMarkBean;
    }

    /**
     * Copies all placement values and the index. The resource is shared with other, because only
     * its reference is assigned.
     */
    public IconBackOption(IconBackOption other) {
        this(other.backTitle, other.iconMarkBean);
        scale = other.scale;
        offsetX = other.offsetX;
        offsetY = other.offsetY;
        maskScale = other.maskScale;
        index = other.index;
    }

    public IconBackOption(Parcel parcel) {
        backTitle = parcel.readString();
        scale = parcel.readFloat();
        offsetX = parcel.readFloat();
        offsetY = parcel.readFloat();
        maskScale = parcel.readFloat();
        index = parcel.readInt();
        iconMarkBean = parcel.readParcelable(IconMarkBean.class.getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IconBackOption && index == ((IconBackOption) obj).index
                && TextUtils.equals(backTitle, ((IconBackOption) obj).backTitle);
    }

    @Override
    public int hashCode() {
        // The title's hash times 31, plus the index. For example, a null title with index -1 gives
        // -1. This matches equals, which compares the same two fields.
        return (backTitle == null ? 0 : backTitle.hashCode()) * 31 + index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(backTitle);
        parcel.writeFloat(scale);
        parcel.writeFloat(offsetX);
        parcel.writeFloat(offsetY);
        parcel.writeFloat(maskScale);
        parcel.writeInt(index);
        parcel.writeParcelable(iconMarkBean, flags);
    }
}
