package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background work, one task at a time, in the order given. */
public class TaskExecutor {
    public static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        sExecutor.execute(runnable);
    }
}
