/*
 * Glide request listener shared by two screens, where type decides what the target is and how a
 * successful load is handled. Types 0 and 1 treat the target as a WallpaperSetActivity and hide
 * its loading view. Any other type treats it as a WallpaperPreviewItemView: it starts a
 * WallpaperApplyCoroutine on the IO dispatcher with the drawable, then marks the view loaded and
 * hides its progress bar. Failures pass through with no side effects.
 */
package app.theme.ui;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PreviewResultCallback implements RequestListener<Drawable> {
    public final int type;
    public final KeyEvent.Callback target;

    public PreviewResultCallback(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> loadTarget, DataSource dataSource, boolean isFirstResource) {
        KeyEvent.Callback target = this.target;
        // The cast below must match the type given at construction, or it throws
        // ClassCastException.
        switch (this.type) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                ((WallpaperSetActivity) target).loadingView.setVisibility(View.GONE);
                // Returning false lets Glide still deliver the resource to its own target.
                return false;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                ((WallpaperSetActivity) target).loadingView.setVisibility(View.GONE);
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                WallpaperPreviewItemView view;
                // GlobalScope ties the coroutine to no lifecycle; the flag and progress updates
                // below run on the caller's thread without waiting for it.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WallpaperApplyCoroutine(drawable, view = (WallpaperPreviewItemView) target, null));
                view.loaded = true;
                view.getBinding().progress.setVisibility(View.GONE);
                return false;
            }
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> loadTarget, boolean isFirstResource) {
        int kind = this.type;
        // Returning false lets Glide go on to its normal failure handling for the target.
        return false;
    }

    private final void onCleared(GlideException exception, Target<Drawable> loadTarget) {
    }

    private final void onFailed(GlideException exception, Target<Drawable> loadTarget) {
    }

    private final void onStarted(GlideException exception, Target<Drawable> loadTarget) {
    }
}
