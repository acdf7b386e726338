/*
 * Draws a rounded rectangle over its bounds. It fills it with the provider's blurred wallpaper
 * through a clamped bitmap shader, or with translucent white when there is no provider or no blur
 * bitmap. Constructing it registers it in the provider's drawable set, so the provider's update
 * runnable can make it redraw.
 */
package blur;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A rounded background showing the blurred wallpaper behind its view, or a translucent white
 * while there is none.
 */
public class BlurBackgroundDrawable extends Drawable {
    public final BlurWallpaperTask provider;
    public final int radius;
    public final int mode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept apart from the paint because the white fallback scales it: at 255 the fill gets alpha
     * 0x55 (85), and at 128 it gets 85*128/255 = 42.
     */
    private int alpha = 255;

    public BlurBackgroundDrawable(BlurWallpaperTask provider, int radius, int mode) {
        this.provider = provider;
        this.radius = radius;
        this.mode = mode;
        if (provider != null) {
            provider.drawables.add(this);
        }
    }

    /** Whether the blurred wallpaper shows, rather than the translucent fill. */
    public boolean getBlurState() {
        // Reads the cached field without building it, so it stays false until some call to
        // getBlurBitmap has made the bitmap.
        return provider != null && provider.blurBitmap != null;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap blur = provider == null ? null : provider.getBlurBitmap();
        if (blur != null) {
            paint.setShader(new BitmapShader(blur, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAlpha(alpha);
        } else {
            paint.setShader(null);
            paint.setColor(0x55FFFFFF);
            paint.setAlpha(0x55 * alpha / 255);
        }
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
