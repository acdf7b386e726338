/*
 * Both values are read once, when the class loads, from the system display metrics.
 */
package display;

import android.content.res.Resources;

/** The screen's size in pixels. */
public final class BitmapHasher {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
}
