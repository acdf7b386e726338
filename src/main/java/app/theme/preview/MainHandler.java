package app.theme.preview;

import android.os.Handler;
import android.os.Looper;

/** A handler on a given looper. */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
