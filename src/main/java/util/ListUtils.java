package util;

import java.util.Collection;

public final class ListUtils {
    public static boolean hasItems(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
