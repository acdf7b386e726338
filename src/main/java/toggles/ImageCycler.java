package toggles;

import android.widget.ImageView;

/** A switch image that shows the picture of the state it reads (currentIndex) among drawables. */
public abstract class ImageCycler {
    public ImageView imageView;
    public int[] drawables;

    public abstract int currentIndex();
}
