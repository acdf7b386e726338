package app.theme.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.liveeffectlib.views.DownloadProgressButton;

import async.CoroutineBuilders;
import async.GlobalCoroutineScope;
import load.LoadException;
import loadtarget.LoadTarget;
import preview.PreviewItemHolder;
import request.LoadListener;
import scheduler.IoDispatcher;

/**
 * Once a wallpaper drawable is ready, it is applied on the IO dispatcher and the page is marked as
 * loaded.
 */
public final class WallpaperLoadCallback implements LoadListener {
    public final PreviewItemHolder target;
    public final DownloadProgressButton downloadButton;
    public final WallpaperDetailPagerActivity activity;
    public final int position;

    public WallpaperLoadCallback(final PreviewItemHolder target, final DownloadProgressButton downloadButton, final WallpaperDetailPagerActivity activity, final int position) {
        this.target = target;
        this.downloadButton = downloadButton;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onStart(final LoadException exception, final LoadTarget loadTarget) {
    }

    @Override
    public final void onResourceReady(final Object o, final LoadTarget loadTarget) {
        // The loader must deliver a Drawable here, or this cast throws.
        final Drawable drawable = (Drawable)o;
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        // Apply the loaded wallpaper off the main thread
        CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, null, new WallpaperApplyCoroutine2(drawable, this.activity, this.position, null), 2);
        // The UI updates run right after the launch, without waiting for the coroutine to finish.
        final PreviewItemHolder target = this.target;
        final WallpaperPreviewItemView previewView = target.previewView;
        // With no preview view bound, only the download button's state changes.
        if (previewView != null) {
            previewView.loaded = true;
        }
        if (previewView != null) {
            final View loadingView = previewView.getBinding().loadingView;
            if (loadingView != null) {
                // 8 is View.GONE, so the loading view also gives up its space.
                loadingView.setVisibility(8);
            }
        }
        this.downloadButton.setState(3);
    }
}
