package updater;

import android.os.Handler;

/** Runs its update on its handler's thread when told to. */
public class DelayedUpdater {
    public final Handler handler;
    public final Runnable updateRunnable;

    public DelayedUpdater(Handler handler, Runnable updateRunnable) {
        this.handler = handler;
        this.updateRunnable = updateRunnable;
    }
}
