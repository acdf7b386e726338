/*
 * Null-safe emptiness checks that treat a null collection as empty.
 */
package listutil;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        // Gives the same result as isEmpty under another name.
        return isEmpty(list);
    }
}
