/*
 * Writes a version int and a byte array to a Parcel as a SafeParcel object under ids 1 and 2; the
 * reader matches fields by these ids.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A versioned byte payload. Written as a SafeParcel: each field under its own id.
 */
public final class ft0 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(7);

    public final int version;
    public final byte[] data;

    public ft0(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // With false, a null array is omitted rather than written, so the reader finds no field 2.
        SafeParcelWriter.writeByteArray(parcel, 2, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
