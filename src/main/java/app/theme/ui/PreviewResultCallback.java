package app.theme.ui;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import app.shared.LoadException;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import loading.LoadListener;
import scheduling.IoDispatcher;
import targets.LoadTarget;

/**
 * Behavior depends on type. 0 and 1 hide a WallpaperSetActivity's loading view; any other value
 * treats target as a WallpaperPreviewItemView. The target must match the type or the cast throws.
 */
public final class PreviewResultCallback implements LoadListener {
    public final int type;
    public final KeyEvent.Callback target;

    public PreviewResultCallback(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResourceReady(Object resource, LoadTarget loadTarget) {
        KeyEvent.Callback target = this.target;
        switch (this.type) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                ((WallpaperSetActivity) target).loadingView.setVisibility(View.GONE);
                return;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                ((WallpaperSetActivity) target).loadingView.setVisibility(View.GONE);
                return;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                AppScope scope = AppScope.INSTANCE;
                WallpaperPreviewItemView view;
                // The drawable goes to WallpaperApplyCoroutine on the IO dispatcher. The item is
                // marked loaded and its progress hidden at once, without waiting for the
                // coroutine.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new WallpaperApplyCoroutine(drawable, view = (WallpaperPreviewItemView) target, null), 2);
                view.loaded = true;
                view.getBinding().progress.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final void onLoadFailed(LoadException exception, LoadTarget loadTarget) {
        int kind = this.type;
    }

    private final void onCleared(LoadException exception, LoadTarget loadTarget) {
    }

    private final void onFailed(LoadException exception, LoadTarget loadTarget) {
    }

    private final void onStarted(LoadException exception, LoadTarget loadTarget) {
    }
}
