package app.callback;

import android.graphics.Bitmap;

/**
 * Gets a bitmap once it is ready, null when there is none.
 */
public interface CallbackHolder {
    void deliver(Bitmap bitmap);
}
