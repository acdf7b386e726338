/*
 * Writes one string to a Parcel as a SafeParcel object under field id 1, between a header begun
 * and then finished with the total size.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A single text. Written as a SafeParcel: each field under its own id.
 */
public final class we0 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(8);

    public final String text;

    public we0(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null text writes no field, leaving only the object's header.
        SafeParcelWriter.writeString(parcel, 1, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
