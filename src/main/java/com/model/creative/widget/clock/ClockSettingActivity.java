package com.model.creative.widget.clock;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets up a clock widget: its theme (themeKey), whether its colour follows the wallpaper, and the
 * widget it is for (widgetId, -1 for none; requestMode 101 when set up from a widget).
 */
public class ClockSettingActivity extends AppCompatActivity {
    public boolean adaptWallpaperColor;
    public int requestMode;
    public int widgetId = -1;
    public String themeKey;
    public boolean applied;
    public boolean isDropWidget;
}
