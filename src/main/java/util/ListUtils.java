package util;

import java.util.Collection;

/** Checks on lists. */
public final class ListUtils {
    /** Whether the list holds anything. */
    public static boolean check(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /** The same check, under the name the theme lists call. */
    public static boolean hasItems(Collection<?> list) {
        return check(list);
    }
}
