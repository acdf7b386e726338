/*
 * Launches the held intent from the held context when run, catching and printing any exception so
 * the caller's thread carries on; mode 0 and every other mode run the same launch-and-catch code.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;

public final class StartActivityTask implements Runnable {
    public final int mode;
    public final Context context;
    public final Intent intent;

    public StartActivityTask(Context context, Intent intent, int mode) {
        this.mode = mode;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        // The switch only chooses between two identical branches, so the mode given to the
        // constructor never changes the outcome.
        switch (this.mode) {
            case 0:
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
