/*
 * Content observer that, on a watched setting change, redraws the owner selected by kind. That
 * owner is an AppState behind a weak reference, a toggle icon, or an alarm or media volume seek
 * bar. The caller that registers the observer decides which URI it watches. The one-argument
 * constructor fixes kind 0 and leaves owner null, so owner must be set before the first change
 * arrives.
 */
package control;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.widget.ImageView;

import com.model.creative.switchwidget.util.AlarmsSeekBar;
import com.model.creative.switchwidget.util.MediaSeekBar;

import app.controlcenter.events.AppState;

import java.lang.ref.WeakReference;

import toggle.SettingToggle;

/**
 * Content observer that refreshes a toggle or a volume seek bar when its
 * setting changes.
 */
public final class SettingsChangeObserver extends ContentObserver {
	public Object owner;
	public final int kind;

    public SettingsChangeObserver(Object owner, Handler handler, int kind) {
        super(handler);
		this.kind = kind;
		this.owner = owner;
    }

	public SettingsChangeObserver(Handler handler) {
		super(handler);
		this.kind = 0;
	}

	@Override
	public final void onChange(boolean z) {
		switch (kind) {
			case 0:
				super.onChange(z);
				// Only kind 0 stores owner as a WeakReference. A collected AppState turns the
				// change into a no-op.
				AppState appState = (AppState) ((WeakReference) owner).get();
				if (appState != null) {
					// Only states 0 and 1 are applied. Any other value leaves the app state
					// untouched.
					int state = appState.getState();
					if (state != 0) {
						if (state == 1) {
							appState.applyState(1);
						}
					} else {
						appState.applyState(0);
					}
				}
				return;

			case 1:
				super.onChange(z);
				final SettingToggle toggle = (SettingToggle) owner;
				// The state is used directly as an index into iconIds, so it must lie within that
				// array, e.g. 0 or 1 for a two-icon toggle. The icon is skipped when no view is
				// bound.
				int toggleState = toggle.getState();
	
				final ImageView iconView = toggle.iconView;
				if (iconView != null) {
					iconView.setImageResource(toggle.iconIds[toggleState]);
				}
				return;

			case 2:
				super.onChange(z);
				final SettingToggle settingToggle = (SettingToggle) owner;
				int settingState = settingToggle.getState();
				// Unlike kind 1, states other than 0 and 1 change nothing here, and iconView is
				// used without a null check.
				if (settingState != 0) {
					if (settingState == 1) {
						settingToggle.iconView.setImageResource(settingToggle.iconIds[1]);
					}
				} else {
					settingToggle.iconView.setImageResource(settingToggle.iconIds[0]);
				}
				return;
				
			case 3:
				final AlarmsSeekBar alarmsSeekBar = (AlarmsSeekBar) owner;
				// Progress takes the raw alarm stream volume index, with no scaling to the bar's
				// range.
				int streamVolume = alarmsSeekBar.audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
				alarmsSeekBar.seekBar.setProgress(streamVolume);
				return;	

			default:
				// Every kind above 3 lands here and reads the music stream.
				final MediaSeekBar mediaSeekBar = (MediaSeekBar) owner;
				int streamVolume_ = mediaSeekBar.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				mediaSeekBar.seekBar.setProgress(streamVolume_);
		}

	}
}
