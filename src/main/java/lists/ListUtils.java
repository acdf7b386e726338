/*
 * Null-safe emptiness checks that treat null as empty.
 */
package lists;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        // True only for a non-null collection with elements.
        return !isEmpty(list);
    }
}
