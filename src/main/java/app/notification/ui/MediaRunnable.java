/*
 * Follow-up step posted after a playback change. Kind 0 sends a play key and kind 1 a next key
 * through the badge listener service's sendMusicKeyEvent, and kind 2 sends nothing.
 * PlaybackClickListener posts kind 0 400 ms after play and kind 1 400 ms after skip-to-next.
 */
package app.notification.ui;

import android.view.KeyEvent;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.slidingmenu.lib.SlidingMenu;

public final class MediaRunnable implements Runnable {
    public final int kind;

    public MediaRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ShowBadgeListenerService.myService.sendMusicKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY);
                return;
            case 1:
                ShowBadgeListenerService.myService.sendMusicKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT);
                return;
            case 2:
                return;
            default:
                int mode = SlidingMenu.mode;
                return;
        }
    }
}
