/*
 * Displays a bitmap through its own matrix so that gestures can pan and zoom it, and then cuts out
 * the part that is visible. setBitmap fits the picture to the view's height and resets the zoom.
 * The SCALE property zooms around the view's centre relative to that fit. getCroppedBitmap maps
 * the view's bounds back into bitmap pixels.
 */
package com.welrovan.theme.store;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Property;

import androidx.appcompat.widget.AppCompatImageView;

/** The crop view: the picture is moved and zoomed by its matrix; the visible part is the crop. */
public class TransformSetImageView extends AppCompatImageView {
    public static final Property<TransformSetImageView, Float> SCALE =
            new Property<TransformSetImageView, Float>(Float.class, "scale") {
                @Override
                public Float get(TransformSetImageView view) {
                    return view.scale;
                }

                @Override
                public void set(TransformSetImageView view, Float value) {
                    // Scales by the ratio of the new to the old zoom about the view's centre, so
                    // scale stays relative to the fitted size: going from 2 to 3 multiplies the
                    // matrix by 1.5.
                    view.transformMatrix.postScale(value / view.scale, value / view.scale, view.getWidth() / 2f, view.getHeight() / 2f);
                    view.scale = value;
                    view.setImageMatrix(view.transformMatrix);
                }
            };

    public final Matrix transformMatrix = new Matrix();
    public float minTranslateX;
    public float scale = 1f;
    public Animator animator;
    Bitmap bitmap;

    public TransformSetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** Shows the picture filling the view's height; it may be moved sideways within its width. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        transformMatrix.reset();
        scale = 1f;
        // Before layout the view's height is 0, so the picture keeps the identity matrix and
        // minTranslateX is left unchanged.
        if (getHeight() > 0 && bitmap.getHeight() > 0) {
            float fit = (float) getHeight() / bitmap.getHeight();
            transformMatrix.setScale(fit, fit);
            // The leftmost x offset that still keeps the right edge on screen. For a view of
            // 1080×2000 and a 2000×1000 bitmap, fit is 2, and the result is 1080−4000 = −2920. It
            // is 0 when the picture is narrower than the view.
            minTranslateX = Math.min(0, getWidth() - bitmap.getWidth() * fit);
        }
        setImageMatrix(transformMatrix);
    }

    /** The part of the picture the view shows, at the picture's own resolution. */
    public Bitmap getCroppedBitmap() {
        float[] v = new float[9];
        transformMatrix.getValues(v);
        // Assumes uniform scaling: x and y both use the x scale.
        float s = v[Matrix.MSCALE_X];
        // Example: scale 2 and a translation of −100 give x = 50, and a 1080-wide view covers 540
        // bitmap pixels.
        int x = Math.max(0, Math.round(-v[Matrix.MTRANS_X] / s));
        int y = Math.max(0, Math.round(-v[Matrix.MTRANS_Y] / s));
        int w = Math.min(bitmap.getWidth() - x, Math.round(getWidth() / s));
        int h = Math.min(bitmap.getHeight() - y, Math.round(getHeight() / s));
        // A view that shows none of the picture returns the whole bitmap instead of an empty crop.
        if (w <= 0 || h <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }
}
