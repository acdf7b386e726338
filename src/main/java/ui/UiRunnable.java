package ui;

import android.widget.ProgressBar;

import com.welrovan.theme.store.view.WallpaperPreviewItemView;

/** UI-thread steps; kind 2 shows a wallpaper page's download progress. */
public final class UiRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public UiRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                WallpaperPreviewItemView view = (WallpaperPreviewItemView) target;
                if (view.getBinding().progress instanceof ProgressBar) {
                    ((ProgressBar) view.getBinding().progress).setProgress(value);
                }
                return;
            }
        }
    }
}
