package com.model.creative.switchwidget.util;

import android.media.AudioManager;
import android.widget.SeekBar;

/** A volume bar of the switch widget. */
public class AlarmsSeekBar {
    public AudioManager audioManager;
    public SeekBar seekBar;
}
