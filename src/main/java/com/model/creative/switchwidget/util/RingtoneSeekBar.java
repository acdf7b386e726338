/*
 * Builds a seek bar whose range and starting position come from the ring stream, and hands its
 * changes to SeekBarChangeHandler. It listens for ringer-mode broadcasts only while attached to a
 * window.
 */
package com.model.creative.switchwidget.util;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.controlcenter.events.AppActionReceiver;
import app.theme.preview.SeekBarChangeHandler;

/**
 * The ring volume bar of the switch widget: moving it sets the ring volume (SeekBarChangeHandler
 * kind 4), and it follows the ringer through AppActionReceiver kind 8; one toast tells of vibrate
 * or silent mode.
 */
public class RingtoneSeekBar extends FrameLayout {
    /**
     * Static, so one toast is shared by every bar in the process.
     */
    public static Toast toast;
    public AudioManager audioManager;
    public SeekBar seekBar;
    private final AppActionReceiver receiver = new AppActionReceiver(this, 8);

    public RingtoneSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        seekBar = new SeekBar(context);
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 4));
        addView(seekBar);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exported because the ringer-mode broadcast comes from the system. This must stay paired
        // with the unregister in onDetachedFromWindow, since unregistering a receiver that is not
        // registered throws.
        ContextCompat.registerReceiver(getContext(), receiver, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION),
                ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }
}
