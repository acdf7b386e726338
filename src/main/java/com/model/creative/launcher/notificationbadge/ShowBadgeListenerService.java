package com.model.creative.launcher.notificationbadge;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;

import com.model.creative.notificationtoolbar.OverlayService;

import java.util.List;

import app.task.DispatchRunnable;
import notification.WaitTask;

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

    /** A notification posted while the centre shows goes on top of its list (DispatchRunnable 11). */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (OverlayService.instance != null) {
            new DispatchRunnable(11, sbn, OverlayService.instance.notificationCenter).run();
        }
    }

    /** A removed notification leaves the open centre: its list is read again. */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (OverlayService.instance != null && OverlayService.instance.notificationCenter.getVisibility() == View.VISIBLE) {
            new WaitTask(OverlayService.instance.notificationCenter, 0).start();
        }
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
