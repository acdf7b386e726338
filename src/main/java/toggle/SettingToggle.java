package toggle;

import android.widget.ImageView;

/**
 * A tile of the switch widget that follows a system setting: its icon shows iconIds[getState()].
 */
public abstract class SettingToggle {
    public ImageView iconView;
    public int[] iconIds;

    public abstract int getState();
}
