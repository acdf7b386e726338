package toggles;

import android.view.View;

/**
 * A tile of the switch widget: target is what it controls (its icon, or the WifiManager of the
 * wifi tile), and iconRes[getState()] is its icon.
 */
public abstract class ToggleController {
    public Object target;
    public View iconView;
    public int[] iconRes;

    public abstract int getState();
}
