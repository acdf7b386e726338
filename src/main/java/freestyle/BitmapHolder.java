package freestyle;

import android.graphics.Bitmap;

/** A bitmap made off the main thread, to be shown. */
public class BitmapHolder {
    public Bitmap bitmap;
}
