/*
 * Draws a rectangle from the left edge of its bounds whose width is progress times the bounds
 * width, using one anti-aliased paint that receives alpha and colour filter changes. The timing
 * fields are only kept here, for whatever code steps progress.
 */
package app.ripple;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A bar that fills from left to right over duration milliseconds from startTime, while running;
 * updater steps it.
 */
public class ProgressDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;
    public long startTime;
    public long duration = 400;
    public boolean running;
    public Runnable updater;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With progress at 0.5 and bounds 200 pixels wide, the bar ends 100 pixels from the left
        // edge.
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * progress, bounds.bottom, paint);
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
