package app.geometry;

import android.graphics.Point;
import android.graphics.RectF;

/**
 * Where a point lies across a rectangle, as a fraction of its width.
 */
public interface RatioCalculator {
    float getRatio(Point start, RectF bounds);
}
