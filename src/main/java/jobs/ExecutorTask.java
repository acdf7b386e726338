package jobs;

import overlay.ColorOverlayManager;

/** Work queued on an executor, chosen by kind. Kind 7 turns the colour overlay on or off. */
public final class ExecutorTask implements Runnable {
    public final Object target;
    public final boolean value;
    public final int kind;

    public ExecutorTask(Object target, boolean value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ColorOverlayManager) target).setEnabled(value);
    }
}
