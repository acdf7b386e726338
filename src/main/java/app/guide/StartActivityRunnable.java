/*
 * Runs a deferred activity launch: run starts the stored intent from the stored context and
 * catches any exception, printing its stack trace so a failed launch does not reach whatever
 * thread or handler runs the task. Modes 0, 1 and all other values take identical branches.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;

public final class StartActivityRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public final Intent intent;

    /**
     * A null context makes run throw NullPointerException, which the catch prints instead of
     * rethrowing.
     */
    public StartActivityRunnable(Context context, Intent intent, int mode) {
        this.mode = mode;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                try {
                    this.context.startActivity(this.intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    this.context.startActivity(this.intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    this.context.startActivity(this.intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
