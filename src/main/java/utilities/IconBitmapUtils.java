package utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Icons as bitmaps of the launcher's icon size. */
public final class IconBitmapUtils {
    /** Whether icons are drawn as bitmaps of their own. */
    public static boolean enabled;

    public static Bitmap toIconBitmap(Drawable icon, Context context) {
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }
}
