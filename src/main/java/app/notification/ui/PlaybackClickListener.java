/*
 * Handles the play/pause and skip-to-next buttons of the media row. Kind 0 acts on the current
 * playback state, and any other value skips forward. Both go through ShowBadgeListenerService's
 * media controller and then post a follow-up on the adapter's handler 400 ms later:
 * BadgeServiceRunnable 3 after a pause, MediaRunnable 0 after play, and MediaRunnable 1 after a
 * skip. Every exception is swallowed.
 */
package app.notification.ui;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.view.View;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import app.task.BadgeServiceRunnable;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int kind;

    public final MediaViewHolder holder;

    public PlaybackClickListener(MediaViewHolder mediaViewHolder, int kind) {
        this.kind = kind;
        this.holder = mediaViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaViewHolder mediaViewHolder = this.holder;

        switch (this.kind) {
            case 0:
                try {
                    ShowBadgeListenerService showBadgeListenerService = ShowBadgeListenerService.myService;
                    // getClass() throws NullPointerException when the service is null, so the
                    // catch is reached before any controller call.
                    showBadgeListenerService.getClass();
                    MediaController mediaController = ShowBadgeListenerService.getMediaController();
                    // Playing pauses; any other state starts playback. A missing service,
                    // controller or state throws and is swallowed, so the click does nothing.
                    if (mediaController.getPlaybackState().getState() == PlaybackState.STATE_PLAYING) {
                        mediaController.getTransportControls().pause();
                        mediaViewHolder.adapter.handler.postDelayed(new BadgeServiceRunnable(3), 400L);
                    } else {
                        mediaController.getTransportControls().play();
                        mediaViewHolder.adapter.handler.postDelayed(new MediaRunnable(0), 400L);
                    }
                    return;
                } catch (Exception ex) {
                    return;
                }
            default:
                try {
                    ShowBadgeListenerService showBadgeListenerService2 = ShowBadgeListenerService.myService;
                    showBadgeListenerService2.getClass();
                    // If skipToNext throws, the MediaRunnable is never posted.
                    ShowBadgeListenerService.getMediaController().getTransportControls().skipToNext();
                    mediaViewHolder.adapter.handler.postDelayed(new MediaRunnable(1), 400L);
                    return;
                } catch (Exception ex) {
                    return;
                }
        }
    }
}
