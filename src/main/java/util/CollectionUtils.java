package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    /** A copy of the collection, to walk while the original may change. */
    public static <T> List<T> snapshot(Collection<T> collection) {
        return new ArrayList<>(collection);
    }
}
