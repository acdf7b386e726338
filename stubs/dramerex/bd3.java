// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): its task poster.
package dramerex;

public final class bd3 {
    /** Runs the task at once; the delay kind is not used here. */
    public static void a(int kind, Runnable task) {
        task.run();
    }
}
