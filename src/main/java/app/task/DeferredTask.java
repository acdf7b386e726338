package app.task;

/** A step put off; run() does the step. */
public class DeferredTask implements Runnable {
    final Runnable step;

    public DeferredTask(Runnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}
