package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executor of background image work.
 */
public final class BackgroundExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
