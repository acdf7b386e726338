/*
 * Clips drawing to a rounded rectangle sized to the view when useCornerRadii is set, rebuilding
 * the path from the four radius fields on every draw.
 */
package com.welrovan.theme.store.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image whose corners are rounded, each with its own radius when useCornerRadii is set. */
public class RoundRectImageView extends AppCompatImageView {
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public boolean useCornerRadii;
    final Path path = new Path();

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (useCornerRadii) {
            path.reset();
            // Path radii come as x,y pairs clockwise from the top left, so bottom right precedes
            // bottom left; each corner is circular since its x and y get the same value.
            path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), new float[]{topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
