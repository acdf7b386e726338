package app.lock;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one key, and how many hold or wait for it.
 */
public final class WriteLockEntry {
    public final Lock lock = new ReentrantLock();
    public int holders;
}
