package app.shared;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRecycler {
    public boolean recycling;
    public final Handler handler;

    public MainThreadRecycler() {
        this.handler = new Handler(Looper.getMainLooper(), new ByteCounter());
    }

    // Recycles directly unless a recycle is already running or posting is forced;
    // otherwise the resource is handed to the main thread.
    public final synchronized void release(RecyclableResource resource, boolean isMainThread) {
        // The resource goes to the main looper as message what 1.
        if (this.recycling || isMainThread) {
            this.handler.obtainMessage(1, resource).sendToTarget();
            return;
        }
        // The flag is set before recycle(), so a release called from inside recycle() on this
        // thread gets posted instead of recursing; if recycle() throws, the flag stays set and
        // every later release is posted.
        this.recycling = true;
        resource.recycle();
        this.recycling = false;
    }
}
