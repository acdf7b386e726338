package imaging;

import android.graphics.Bitmap;

/** Hears the scaled picture, or why it could not be made. */
public interface CallbackHolder {
    void onResult(Bitmap bitmap);

    void onError(Throwable error);
}
