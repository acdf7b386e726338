package layers;

import android.graphics.Rect;

/** Something drawn into a rectangle, with an offset, a scale and an alpha. */
public interface DrawLayer {
    void draw(Rect rect, float f, float f2, float f3, float f4);
}
