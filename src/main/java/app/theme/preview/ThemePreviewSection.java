package app.theme.preview;

import android.view.View;

/**
 * A theme preview section: its view, and who hears when a theme was applied (callback).
 */
public class ThemePreviewSection {
    public View view;
    public Object callback;
}
