package util;

import java.util.HashMap;

public final class BindingUtil {
    /** Puts two layout tags with their layout ids into map. */
    public static void putPair(int firstId, HashMap<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
