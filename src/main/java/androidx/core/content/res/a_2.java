/*
 * Runs one small step chosen by kind, using a number and a target passed in when it is made. Only
 * kind 2 does anything: it treats the target as a WallpaperSetCallback and shows or hides that
 * activity's loading view according to the number.
 */
package androidx.core.content.res;

import android.view.View;

import app.theme.ui.WallpaperSetCallback;

/** UI-thread steps; kind 2 shows the loading view while a wallpaper is being set. */
public final class a_2 implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public a_2(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                View loadingView = ((WallpaperSetCallback) target).activity.loadingView;
                // The loading view can be null, and then nothing changes.
                if (loadingView != null) {
                    // Below 100 shows the view and 100 or more hides it: 40 shows it, 100 hides
                    // it.
                    loadingView.setVisibility(value < 100 ? View.VISIBLE : View.GONE);
                }
                return;
            }
        }
    }
}
