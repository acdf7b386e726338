package watcher;

import java.util.ArrayList;

/** Hears the launcher's apps being added, changed or removed, and passes it to its listeners. */
public class LauncherPackageWatcher {
    private final ArrayList<Object> listeners = new ArrayList<>();

    public ArrayList<Object> getListeners() {
        return listeners;
    }
}
