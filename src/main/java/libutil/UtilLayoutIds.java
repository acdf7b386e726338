package libutil;

import java.util.HashMap;

/** The util module binds no layout. */
public final class UtilLayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
