package util;

import java.util.Collection;

/** Checks on lists. */
public final class ListUtils {
    /** Whether the list holds anything. */
    public static boolean check(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /** Whether the list holds anything. */
    public static boolean isNotEmpty(Collection<?> list) {
        return check(list);
    }
}
