package app.shared;

import android.os.Handler;
import android.os.Message;

/** MainThreadRecycler's main-thread side: message 1 carries a resource to recycle. */
public final class ByteCounter implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((RecyclableResource) message.obj).recycle();
        return true;
    }
}
