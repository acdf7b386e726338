package app.task;

/** A step put off for its target (such as the player view it sets up); run() does the step. */
public class DeferredTask implements Runnable {
    public final Object target;
    final Runnable step;

    public DeferredTask(Object target, Runnable step) {
        this.target = target;
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}
