package packages;

/** Set-up that the package receivers need before they handle a change. */
public final class PackageHelper {
    static boolean initialized;

    public static synchronized void ensureInitialized() {
        initialized = true;
    }
}
