/*
 * Runs one small step chosen by kind, using a number and two targets passed in when it is made.
 * Only kind 2 does anything: it puts the number on the first target, a download button, and then
 * gives the same number to the second target through a UiRunnable.
 */
package androidx.profileinstaller;

import com.liveeffectlib.views.DownloadProgressButton;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

/** UI-thread steps; kind 2 shows a wallpaper's download progress on its button and page. */
public final class b_2 implements Runnable {
    public final int value;
    public final Object first;
    public final int kind;
    public final Object second;

    public b_2(int value, Object first, int kind, Object second) {
        this.value = value;
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                ((DownloadProgressButton) first).setProgress(value);
                // Calls run() directly instead of posting it, so the page updates in the same
                // pass, just after the button.
                new ui.UiRunnable(value, 2, second).run();
                return;
            }
        }
    }
}
