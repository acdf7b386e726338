/*
 * Transition for Glide image targets. Kind 0 declines and returns false. Any other kind fades the
 * new drawable in over the view's current one over 300 ms and returns true. NONE is a shared
 * instance of kind 0, and CACHE is a shared WallpaperPalette.
 */
package app.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import app.palette.WallpaperPalette;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class CrossFadeTransition implements Transition2 {
    public static final CrossFadeTransition NONE = new CrossFadeTransition(0);
    public static final WallpaperPalette CACHE = new WallpaperPalette(16);
    public final int kind;

    public CrossFadeTransition(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj, ImageViewTarget<?> gVar) {
        int i = this.kind;
        if (i != 0) {
            Drawable drawable = (Drawable) obj;
            ImageView imageView = gVar.getView();
            Drawable drawable2 = imageView.getDrawable();
            // When the view shows nothing yet, a transparent ColorDrawable serves as the starting
            // layer.
            if (drawable2 == null) {
                drawable2 = new ColorDrawable(0);
            }
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
            // With cross-fade off, the old layer stays fully drawn while the new one fades in on
            // top of it.
            transitionDrawable.setCrossFadeEnabled(false);
            transitionDrawable.startTransition(300);
            imageView.setImageDrawable(transitionDrawable);
            return true;
        }
        return false;
    }
}
