package app.ripple;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.aldabex.TaskRunnable;

/**
 * A ripple from center: it grows in (phase 1, interpolatorIn), holds (2) and goes out (4,
 * interpolatorOut) to rest (0); state 1 only scales the circle, -1 and 0 also fade it in the
 * colour's alpha. runnable steps it about every frame.
 */
public class RippleAnimation extends android.graphics.drawable.Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int state;
    public int phase;
    public long startTime;
    public int scaleDuration = 300;
    public int fadeDuration = 200;
    public int color = 0x40000000;
    public float radius;
    public float alpha;
    public float scaleValue;
    public final PointF center = new PointF();
    public TimeInterpolator interpolatorIn = new DecelerateInterpolator();
    public TimeInterpolator interpolatorOut = new AccelerateInterpolator();
    public final TaskRunnable runnable = new TaskRunnable(this, 19);
    private float circleX;
    private float circleY;
    private float circleRadius;

    /** The circle drawn next. */
    public void drawCircle(float x, float y, float r) {
        circleX = x;
        circleY = y;
        circleRadius = r;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    /** Whether the ripple is on screen, not at rest. */
    public boolean isRunning() {
        return phase != 0;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(color);
        if (state != 1) {
            paint.setAlpha((int) (alpha * 255));
        }
        canvas.drawCircle(circleX, circleY, circleRadius, paint);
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
