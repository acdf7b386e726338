/*
 * Handles three media-row buttons, picked by kind: 0 closes the notification center when the
 * adapter asks for it, 1 stops playback and closes the media session, and any other value skips to
 * the previous track. The work goes through the static ShowBadgeListenerService.myService and its
 * media controller. Every exception is caught, so a missing service or controller makes the tap do
 * nothing. After a stop or a skip, a BadgeServiceRunnable is posted, 1000 ms after a stop and 400
 * ms after a skip.
 */
package app.notification.ui;

import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;
import app.task.BadgeServiceRunnable;

public final class MediaButtonClickListener implements View.OnClickListener {
    public final int kind;

    public final MediaViewHolder holder;

    public MediaButtonClickListener(MediaViewHolder mediaViewHolder, int kind) {
        this.kind = kind;
        this.holder = mediaViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaViewHolder mediaViewHolder = this.holder;

        switch (this.kind) {
            case 0:
                try {
                    // closeOnClick is read from the adapter on each tap. The null checks let the
                    // tap pass quietly when the overlay service or its notification center is not
                    // there.
                    if (mediaViewHolder.adapter.closeOnClick) {
                        OverlayService overlayService = OverlayService.instance;
                        if (overlayService != null) {
                            NotificationCenterView notificationCenterView = overlayService.notificationCenter;
                            if (notificationCenterView != null) {
                                notificationCenterView.animateOpen(false);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            case 1:
                // Each stage has its own try, so a failure in one does not skip the next: the
                // controller is closed first, then playback is stopped through the session, then
                // key events go through AudioManager.
                try {
                    if (ShowBadgeListenerService.myService != null) {
                        ShowBadgeListenerService.closeMpController();
                    }
                } catch (Exception ignored) {
                }
                try {
                    ShowBadgeListenerService showBadgeListenerService = ShowBadgeListenerService.myService;
                    // getClass() on a null service throws NullPointerException, which the catch
                    // swallows, so this whole block is skipped when the service is gone.
                    showBadgeListenerService.getClass();
                    ShowBadgeListenerService.getMediaController().getTransportControls().stop();
                    ShowBadgeListenerService showBadgeListenerService2 = ShowBadgeListenerService.myService;
                    showBadgeListenerService2.getClass();
                    // A KeyEvent with action 0 is ACTION_DOWN. Only down events are sent, both to
                    // the session controller and, below, to the system audio service.
                    ShowBadgeListenerService.getMediaController().dispatchMediaButtonEvent(new KeyEvent(0, KeyEvent.KEYCODE_MEDIA_STOP));
                    ShowBadgeListenerService showBadgeListenerService3 = ShowBadgeListenerService.myService;
                    showBadgeListenerService3.getClass();
                    ShowBadgeListenerService.getMediaController().dispatchMediaButtonEvent(new KeyEvent(0, KeyEvent.KEYCODE_MEDIA_CLOSE));
                } catch (Exception ex) {
                }
                try {
                    AudioManager audio = (AudioManager) mediaViewHolder.adapter.context.getSystemService("audio");
                    audio.dispatchMediaKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_MEDIA_STOP));
                    audio.dispatchMediaKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_MEDIA_CLOSE));
                } catch (Exception ex) {
                    // If the AudioManager dispatch throws, the method returns before the delayed
                    // runnable is posted.
                    return;
                }
                // BadgeServiceRunnable kind 1 is posted on nextView itself, not on the adapter's
                // handler, 1000 ms later.
                mediaViewHolder.nextView.postDelayed(new BadgeServiceRunnable(1), 1000L);
                return;
            default:
                try {
                    ShowBadgeListenerService showBadgeListenerService4 = ShowBadgeListenerService.myService;
                    showBadgeListenerService4.getClass();
                    ShowBadgeListenerService.getMediaController().getTransportControls().skipToPrevious();
                    // The follow-up is queued only after skipToPrevious returns, so a throwing
                    // call posts nothing.
                    mediaViewHolder.adapter.handler.postDelayed(new BadgeServiceRunnable(2), 400L);
                    return;
                } catch (Exception ex) {
                    return;
                }
        }
    }
}
