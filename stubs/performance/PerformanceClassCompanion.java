// Stand-in for DroidDex's performance classes (not served here): what a device reading measures.
package performance;

public final class PerformanceClassCompanion {
    private static final String[] NAMES = {"CPU", "MEMORY", "STORAGE", "NETWORK", "BATTERY"};

    /** The name of a performance class by its number. */
    public static String nameOf(int value) {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "UNKNOWN";
    }
}
