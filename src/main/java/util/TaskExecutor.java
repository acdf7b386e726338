package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the app's background work, a few tasks at a time, off the main thread. */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
