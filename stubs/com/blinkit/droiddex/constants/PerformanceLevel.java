// Stand-in for DroidDex's PerformanceLevel (not served here): a device's performance level, from
// low to excellent, each with its number; UNKNOWN is a reading that gave no level.
package com.blinkit.droiddex.constants;

import java.util.Arrays;
import java.util.List;

public enum PerformanceLevel {
    UNKNOWN(0), LOW(1), AVERAGE(2), HIGH(3), EXCELLENT(4);

    public static final Companion Companion = new Companion();

    private final int level;

    PerformanceLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public static List<PerformanceLevel> getEntries() {
        return Arrays.asList(values());
    }

    /** The companion that Kotlin callers see. */
    public static final class Companion {
    }
}
