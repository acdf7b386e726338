package app.wallpaper.task;

import android.app.Dialog;
import android.content.Context;

import launcherlist.LauncherListCallback;

/** Shown while the apps are sorted into folders by category; dismissed once they are placed. */
public class ClassifyDialog extends Dialog implements LauncherListCallback {
    public ClassifyDialog(Context context) {
        super(context);
    }
}
