package packages;

import java.util.ArrayList;

/** Hears apps being added, changed or removed, and passes it to its watchers. */
public class PackageWatcher {
    private final ArrayList<Object> watchers = new ArrayList<>();

    public ArrayList<Object> getWatchers() {
        return watchers;
    }
}
