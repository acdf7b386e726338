package blur;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Gives the home screen's wallpaper, blurred, to the views that draw over it. */
public class BlurWallpaperTask {
    /** Makes a blurred copy of a picture, with the given radius. */
    public interface Blurrer {
        Bitmap blur(Bitmap source, int radius);
    }

    /** Whether blurring is off: the views then show a plain translucent overlay. */
    public static boolean isBlurDisabled;

    public final Context context;
    public Bitmap blurBitmap;
    /** The translucent overlay shown when there is no blur. */
    public Bitmap overlayBitmap;
    /** A picture to blur instead of the wallpaper, when one is given. */
    public Bitmap sourceBitmap;
    public int blurRadius = 16;
    /** The width of the picture last blurred. */
    public int wallpaperWidth;
    public final DisplayMetrics displayMetrics = new DisplayMetrics();
    public final Canvas canvas = new Canvas();
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final WallpaperManager wallpaperManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The drawables that show the blur. */
    public final Set<Drawable> drawables = Collections.newSetFromMap(new WeakHashMap<>());
    /** Has every drawable that shows the blur draw again. */
    public final Runnable updateRunnable = () -> {
        for (Drawable drawable : drawables) {
            drawable.invalidateSelf();
        }
    };
    /** Blurs by scaling down by the radius and back up, smoothly. */
    public Blurrer blurrer = (source, radius) -> {
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / radius),
                Math.max(1, source.getHeight() / radius), true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    };

    public BlurWallpaperTask(Context context) {
        this.context = context.getApplicationContext();
        wallpaperManager = WallpaperManager.getInstance(this.context);
    }

    /** The blurred wallpaper saved before (BackgroundTask 18), or null when none was. */
    public static Bitmap loadCustomWallpaper(Context context) {
        File file = new File(new ContextWrapper(context).getDir("image", Context.MODE_PRIVATE), "blur");
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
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
