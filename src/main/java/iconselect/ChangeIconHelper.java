package iconselect;

import android.app.Activity;

/** The icon picker's screen, that the rows of icons are laid out for. */
public class ChangeIconHelper {
    public final Activity activity;

    public ChangeIconHelper(Activity activity) {
        this.activity = activity;
    }
}
