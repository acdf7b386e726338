package app.billing;

import java.util.ArrayList;

/** The billing client's connection: who hears its set-up (listener), whether it is connected, and the work waiting for it. */
public class BillingTask {
    public Object listener;
    public boolean connected;
    final ArrayList<Runnable> waiting = new ArrayList<>();

    /** Runs the work now when connected, else once the connection is made. */
    public void runWhenConnected(Runnable work) {
        if (connected) {
            work.run();
        } else {
            waiting.add(work);
        }
    }
}
