package com.model.creative.launcher.notificationbadge;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.view.KeyEvent;

import java.util.List;

/**
 * The notification listener: while connected it is myService, through which the notification
 * centre reads and cancels notifications and controls the playing media session.
 */
public class ShowBadgeListenerService extends NotificationListenerService {
    public static ShowBadgeListenerService myService;
    private static MediaController mediaController;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        myService = this;
    }

    @Override
    public void onListenerDisconnected() {
        myService = null;
        closeMpController();
        super.onListenerDisconnected();
    }

    /** The first active media session's controller, or null when nothing plays. */
    public static MediaController getMediaController() {
        if (mediaController == null && myService != null) {
            MediaSessionManager manager = (MediaSessionManager) myService.getSystemService(Context.MEDIA_SESSION_SERVICE);
            List<MediaController> sessions = manager.getActiveSessions(
                    new ComponentName(myService, ShowBadgeListenerService.class));
            if (!sessions.isEmpty()) {
                mediaController = sessions.get(0);
            }
        }
        return mediaController;
    }

    /** Lets go of the media controller; the next call looks for the active session again. */
    public static void closeMpController() {
        mediaController = null;
    }

    /** Looks for the active media session again, after playback was stopped. */
    public static void registerCallbackAgain() {
        closeMpController();
        getMediaController();
    }

    /** Presses and releases a media key. */
    public void sendMusicKeyEvent(int keyCode) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
