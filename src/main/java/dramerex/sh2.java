/*
 * Writes a byte array and two ints to a Parcel as a SafeParcel object; fields are written in the
 * order 2, 1, 3.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ModelParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A versioned byte payload with a trailing value. Written as a SafeParcel: each field under its own id.
 */
public final class sh2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelCreator(8);

    public final byte[] data;
    public final int version;
    public final int value;

    public sh2(byte[] data, int version, int value) {
        this.data = data;
        this.version = version;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The array goes first under id 2; readers match by id, so version still reads as field 1.
        // A null array is left out.
        SafeParcelWriter.writeByteArray(parcel, 2, data, false);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 3, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
