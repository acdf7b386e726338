/*
 * Glide listener for one wallpaper preview page. When the image is ready, it launches a
 * WallpaperApplyCoroutine2 in GlobalScope on the IO dispatcher with the drawable, activity and
 * page position. It then marks the preview loaded, hides its loading view and sets the download
 * button to state 3. Load failures change nothing here.
 */
package app.theme.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.liveeffectlib.views.DownloadProgressButton;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import preview.PreviewItemHolder;

public final class WallpaperLoadCallback implements RequestListener<Drawable> {
    public final PreviewItemHolder target;
    public final DownloadProgressButton downloadButton;
    public final WallpaperDetailPagerActivity activity;
    /**
     * Page index in the pager, passed on to the coroutine.
     */
    public final int position;

    public WallpaperLoadCallback(final PreviewItemHolder target, final DownloadProgressButton downloadButton, final WallpaperDetailPagerActivity activity, final int position) {
        this.target = target;
        this.downloadButton = downloadButton;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final boolean onLoadFailed(final GlideException exception, final Object model, final Target<Drawable> loadTarget, final boolean isFirstResource) {
        // Returning false lets Glide carry on with its usual failure handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(final Drawable o, final Object model, final Target<Drawable> loadTarget, final DataSource dataSource, final boolean isFirstResource) {
        final Drawable drawable = (Drawable)o;
        // Apply the loaded wallpaper off the main thread
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WallpaperApplyCoroutine2(drawable, this.activity, this.position, null));
        final PreviewItemHolder target = this.target;
        final WallpaperPreviewItemView previewView = target.previewView;
        // The preview view may be null; then only the coroutine and the button update take effect.
        if (previewView != null) {
            previewView.loaded = true;
        }
        if (previewView != null) {
            final View loadingView = previewView.getBinding().loadingView;
            if (loadingView != null) {
                // The loading view also gives up its space.
                loadingView.setVisibility(View.GONE);
            }
        }
        this.downloadButton.setState(3);
        // Returning false lets Glide still deliver the drawable to its target as usual.
        return false;
    }
}
