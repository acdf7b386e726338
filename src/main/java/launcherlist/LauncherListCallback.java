package launcherlist;

import java.util.ArrayList;

/** Hears the groups of apps read from launchers.json. */
public interface LauncherListCallback {
    void onLauncherListLoaded(ArrayList launcherBeans);
}
