/*
 * Writes a string under id 1 and an int under id 2 to a Parcel as a SafeParcel object; the header
 * begun first is completed with the total size only after both fields.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.aldabex.ParcelCreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A text with a code. Written as a SafeParcel: each field under its own id.
 */
public final class wl0 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(9);

    public final String text;
    public final int code;

    public wl0(String text, int code) {
        this.text = text;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null text is omitted, so only code's field is written.
        SafeParcelWriter.writeString(parcel, 1, text, false);
        SafeParcelWriter.writeInt(parcel, 2, code);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
