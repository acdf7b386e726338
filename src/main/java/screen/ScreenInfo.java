package screen;

import android.content.res.Resources;

/** The screen's width in pixels and its density. */
public final class ScreenInfo {
    public static int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static float density = Resources.getSystem().getDisplayMetrics().density;
}
