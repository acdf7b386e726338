// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    /** Runs the task, then releases whoever waits on the latch. */
    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }

    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
