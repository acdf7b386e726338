// Stand-in for Facebook's Audience Network SDK: it loads no ad.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;

public class WrappedParcelable {
    public WrappedParcelable(Parcel parcel) {
    }
}
