/*
 * Moves playback when the user drags the bar, multiplying the progress by 1000 before seekTo, so a
 * bar counted in seconds becomes milliseconds: progress 95 seeks to 95000. Changes made in code
 * have fromUser false and are ignored, so setting the progress during binding does not feed back
 * into the player.
 */
package app.notification.ui;

import android.widget.SeekBar;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;

public final class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            ShowBadgeListenerService showBadgeListenerService = ShowBadgeListenerService.myService;
            showBadgeListenerService.getClass();
            // No seek is sent when the service has no media controller.
            if (ShowBadgeListenerService.getMediaController() != null) {
                ShowBadgeListenerService showBadgeListenerService2 = ShowBadgeListenerService.myService;
                showBadgeListenerService2.getClass();
                ShowBadgeListenerService.getMediaController().getTransportControls().seekTo(progress * 1000);
            }
        }
    }

    /**
     * Start and stop of tracking need no action, because each user move is already sent from
     * onProgressChanged.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
