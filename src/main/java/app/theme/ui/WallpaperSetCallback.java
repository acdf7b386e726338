/*
 * Forwards each progress value to the activity's UI thread by posting an a_2 runnable built from
 * the value, 2 and this callback; runOnUiThread runs it at once when already on that thread.
 */
package app.theme.ui;

import com.welrovan.theme.store.WallpaperSetActivity;

import progress.ProgressListener;

public final class WallpaperSetCallback implements ProgressListener {
    public final WallpaperSetActivity activity;

    public WallpaperSetCallback(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
        androidx.core.content.res.a_2 runnable = new androidx.core.content.res.a_2(progress, 2, this);
        activity.runOnUiThread(runnable);
    }
}
