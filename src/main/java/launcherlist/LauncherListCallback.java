package launcherlist;

/** What waits for the apps of launchers.json to be sorted into folders: the dialog shown meanwhile. */
public interface LauncherListCallback {
}
