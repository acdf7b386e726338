package v3;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/** Stands in for a toast's own handler: a toast whose window is already gone is dropped quietly. */
public final class a_2 extends Handler {
    public final int kind;
    /** The toast's own handler. */
    public Handler b;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            b.handleMessage(msg);
        } catch (WindowManager.BadTokenException e) {
        }
    }
}
