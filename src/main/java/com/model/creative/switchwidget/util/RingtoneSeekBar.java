package com.model.creative.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

/** The ring volume bar of the switch widget; one toast tells of vibrate or silent mode. */
public class RingtoneSeekBar extends FrameLayout {
    public static Toast toast;
    public AudioManager audioManager;
    public SeekBar seekBar;

    public RingtoneSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
