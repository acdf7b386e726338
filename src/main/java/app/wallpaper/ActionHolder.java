package app.wallpaper;

import android.app.Activity;

/** A destination (value) to go to on the screen that wrapper holds. */
public class ActionHolder {
    /** Holds the screen that navigates. */
    public static class Wrapper {
        public Activity activity;
    }

    public Wrapper wrapper;
    public Object value;
}
