package toggles;

import android.view.View;

/** A switch of the switch widget: its view, shown with icons[0] off and icons[1] on. */
public abstract class SwitchToggle {
    public View switchView;
    public int[] icons;

    /** 0 off, 1 on, anything else while it changes. */
    public abstract int currentState();
}
