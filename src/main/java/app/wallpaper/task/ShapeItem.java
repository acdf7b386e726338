package app.wallpaper.task;

import android.graphics.drawable.Drawable;

/** An icon shape that a theme brings: the drawable that shows it. */
public class ShapeItem {
    public Drawable drawable;
}
