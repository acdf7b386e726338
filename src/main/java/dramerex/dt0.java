/*
 * Writes an int code and two strings to a Parcel as a SafeParcel object under ids 1, 2 and 3.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A code with two texts. Written as a SafeParcel: each field under its own id.
 */
public final class dt0 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(6);

    public final int code;
    public final String first;
    public final String second;

    public dt0(int code, String first, String second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header is written first and finished last, once the size of everything between is
        // known.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        // With false, a null string is left out of the parcel instead of written as null.
        SafeParcelWriter.writeString(parcel, 2, first, false);
        SafeParcelWriter.writeString(parcel, 3, second, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
