package com.liveeffectlib.picmotion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * The picture (bitmap) with the texture points set on it; host hears when they are reset.
 */
public class TextureCoordinateView extends View {
    /** Hears that the points were cleared for a new picture. */
    public interface Host {
        void onTextureReset();
    }

    public final ArrayList<PointF> points = new ArrayList<>();
    public PointF selectedPoint;
    public Host host;
    public Bitmap bitmap;

    public TextureCoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays out and draws the picture now set. */
    public void updateBitmap() {
        requestLayout();
        invalidate();
    }
}
