package util;

import java.util.HashMap;

public class BindingUtil {
    /** Puts two tags with their layout ids. */
    public static void putPair(int firstId, HashMap<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
