package grid;

import android.view.View;

/** A grid's settings page: its content, and who hears that the settings were loaded. */
public class GridConfig {
    public View contentView;
    public Object listener;
}
