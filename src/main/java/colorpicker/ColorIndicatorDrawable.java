/*
 * Fills a circle centred in its bounds with its own paint, whose alpha and colour filter are set
 * through the drawable's setters.
 */
package colorpicker;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A round swatch of the colour picked.
 */
public class ColorIndicatorDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color;

    @Override
    public void draw(Canvas canvas) {
        // The radius is half the shorter side, so in 40 by 30 bounds it is 15 and the circle
        // touches the top and bottom edges.
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(),
                Math.min(getBounds().width(), getBounds().height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
