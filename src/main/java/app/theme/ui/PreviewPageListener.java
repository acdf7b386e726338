/*
 * Works like DownloadPageListener but without a download button. Each selected page index goes
 * with the preview view into a UiRunnable, which the activity runs on its UI thread.
 */
package app.theme.ui;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import ui.UiRunnable;
import listener.ProgressListener;

public final class PreviewPageListener implements ProgressListener {
    public final WallpaperPreviewItemView previewView;
    public final WallpaperDetailPagerActivity activity;

    public PreviewPageListener(final WallpaperDetailPagerActivity activity, final WallpaperPreviewItemView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public final void onPageSelected(final int i) {
        UiRunnable runnable = new UiRunnable(i, 2, this.previewView);
        this.activity.runOnUiThread(runnable);
    }
}
