// Stand-in for Mp4Composer's FillModeCustomItem (not served here): how a video fills a custom
// frame (its scale, rotation, offset and size), carried in a Parcel in one order.
package com.daasuu.mp4compose;

import android.os.Parcel;
import android.os.Parcelable;

public class FillModeCustomItem implements Parcelable {
    private final float scale;
    private final float rotate;
    private final float translateX;
    private final float translateY;
    private final float videoWidth;
    private final float videoHeight;

    public FillModeCustomItem(Parcel in) {
        scale = in.readFloat();
        rotate = in.readFloat();
        translateX = in.readFloat();
        translateY = in.readFloat();
        videoWidth = in.readFloat();
        videoHeight = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(scale);
        dest.writeFloat(rotate);
        dest.writeFloat(translateX);
        dest.writeFloat(translateY);
        dest.writeFloat(videoWidth);
        dest.writeFloat(videoHeight);
    }
}
