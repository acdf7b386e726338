package progress;

import java.util.HashMap;

/** The listeners of the downloads going on, by the url downloaded. */
public final class ProgressRegistry {
    public static final HashMap<String, ProgressListener> listeners = new HashMap<>();

    private ProgressRegistry() {
    }
}
