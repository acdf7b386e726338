/*
 * Moves page-selection events from the wallpaper detail pager onto the UI thread. Each selected
 * index is wrapped in a b_2 runnable, together with the download button and preview view, and the
 * activity runs that runnable.
 */
package app.theme.ui;

import androidx.profileinstaller.b_2;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.liveeffectlib.views.DownloadProgressButton;

import listener.ProgressListener;

public final class DownloadPageListener implements ProgressListener {
    public final DownloadProgressButton downloadButton;
    public final WallpaperPreviewItemView previewView;
    public final WallpaperDetailPagerActivity activity;

    public DownloadPageListener(final WallpaperDetailPagerActivity activity, final DownloadProgressButton downloadButton, final WallpaperPreviewItemView previewView) {
        this.activity = activity;
        this.downloadButton = downloadButton;
        this.previewView = previewView;
    }

    @Override
    public final void onPageSelected(final int i) {
        b_2 runnable = new b_2(i, this.downloadButton, 2, this.previewView);
        // runOnUiThread runs it at once when already on the main thread, and otherwise posts it.
        this.activity.runOnUiThread(runnable);
    }
}
