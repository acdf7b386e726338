package com.model.creative.launcher;

/** The build's flavour: which launcher this build is. This build is the creative launcher. */
public final class Utilities {
    public static final boolean IS_CREATIVE_LAUNCHER = true;
    public static final boolean ATLEAST_KITKAT = android.os.Build.VERSION.SDK_INT >= 19;
    public static final boolean ATLEAST_LOLLIPOP = android.os.Build.VERSION.SDK_INT >= 21;
    public static final boolean ATLEAST_NOUGAT = android.os.Build.VERSION.SDK_INT >= 24;

    public static final boolean IS_IOS_LAUNCHER = false;
    public static final boolean IS_IOS_REAL_LAUNCHER = false;
    public static final boolean IS_S10_LAUNCHER = false;
    public static final boolean IS_S20_LAUNCHER = false;
    public static final boolean IS_XDROID_LAUNCHER = false;
    public static final boolean IS_LOVER_LAUNCHER = false;
    public static final boolean IS_OS14_LAUNCHER = false;

    /** The icon at the launcher's icon size. */
    public static android.graphics.Bitmap createIconBitmap(android.graphics.drawable.Drawable icon, android.content.Context context) {
        return libutil.IconBitmapUtils.createIconBitmap(icon, context);
    }

    /** size dp in whole pixels of the given display. */
    public static int pxFromDp(float size, android.util.DisplayMetrics metrics) {
        return Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }
}
