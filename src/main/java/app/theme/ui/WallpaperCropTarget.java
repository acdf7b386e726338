/*
 * Glide target that hands a loaded wallpaper bitmap to the cropping screen and preselects the tall
 * or wide ratio button from the image's shape; drawables that are not BitmapDrawables are ignored.
 */
package app.theme.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welrovan.theme.store.WallpaperCropperActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class WallpaperCropTarget extends CustomTarget<Drawable> {
    public final WallpaperCropperActivity activity;

    public WallpaperCropTarget(WallpaperCropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                // A width-to-height ratio below about 2:3 counts as tall: 1080x2340 gives 0.46 and
                // checks the tall button, while 1920x1080 gives 1.78 and checks the wide one.
                if (ratio < 0.667F) {
                    activity.tallRatioButton.setChecked(true);
                } else {
                    activity.wideRatioButton.setChecked(true);
                }
                activity.cropView.setBitmap(bitmap);
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
