package ads;

import java.util.HashMap;

/** The ad settings read so far, by key. */
public final class AdConfig {
    public static final HashMap<String, String> cache = new HashMap<>();

    private AdConfig() {
    }
}
