package app.theme.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welrovan.theme.store.WallpaperCropperActivity;

import app.transition.Transition2;
import targets.BaseLoadTarget;

public final class WallpaperCropTarget extends BaseLoadTarget {
    public final WallpaperCropperActivity activity;

    public WallpaperCropTarget(WallpaperCropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object resource, Transition2 transition) {
        Drawable drawable = (Drawable) resource;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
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
