package com.model.creative.launcher;

/** Which build of the launcher this is. */
public final class Utilities {
    public static final boolean ATLEAST_KITKAT = android.os.Build.VERSION.SDK_INT >= 19;
    public static final boolean ATLEAST_LOLLIPOP = android.os.Build.VERSION.SDK_INT >= 21;
    public static final boolean ATLEAST_NOUGAT = android.os.Build.VERSION.SDK_INT >= 24;

    public static final boolean IS_IOS_LAUNCHER = false;

    /** The icon at the launcher's icon size. */
    public static android.graphics.Bitmap createIconBitmap(android.graphics.drawable.Drawable icon, android.content.Context context) {
        return libutil.IconBitmapUtils.createIconBitmap(icon, context);
    }
}
