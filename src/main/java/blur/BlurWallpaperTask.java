package blur;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Gives the home screen's wallpaper, blurred, to the views that draw over it. */
public class BlurWallpaperTask {
    public final Context context;
    public Bitmap blurBitmap;

    public BlurWallpaperTask(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The wallpaper blurred by scaling it down to a sixteenth and back up; null without one. */
    public Bitmap getBlurBitmap() {
        if (blurBitmap == null) {
            Drawable wallpaper = WallpaperManager.getInstance(context).peekDrawable();
            if (wallpaper instanceof BitmapDrawable) {
                Bitmap source = ((BitmapDrawable) wallpaper).getBitmap();
                Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 16),
                        Math.max(1, source.getHeight() / 16), true);
                blurBitmap = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
            }
        }
        return blurBitmap;
    }
}
