/*
 * Writes three ints and two strings to a Parcel as a SafeParcel object, each under a fixed field
 * id.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An ad image: its size, the width it was asked for, its URL and click URL. Written as a SafeParcel: each field under its own id.
 */
public final class qh2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(7);

    public final int width;
    public final int height;
    public final int requestWidth;
    public final String imageUrl;
    public final String clickUrl;

    public qh2(int width, int height, int requestWidth, String imageUrl, String clickUrl) {
        this.width = width;
        this.height = height;
        this.requestWidth = requestWidth;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, width);
        SafeParcelWriter.writeInt(parcel, 2, height);
        // requestWidth takes id 5 though it is written third; since each field carries its id, the
        // reader looks fields up by id, not by position, so this order does not matter.
        SafeParcelWriter.writeInt(parcel, 5, requestWidth);
        // With false, a null URL is omitted instead of written as null.
        SafeParcelWriter.writeString(parcel, 3, imageUrl, false);
        SafeParcelWriter.writeString(parcel, 4, clickUrl, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
