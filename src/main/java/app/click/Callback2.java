package app.click;

import android.util.Log;

import app.model.SuccessCallback;

/**
 * Hears how a customize store's save went: kind 0 the decorators, 1 the strokes, 2 the dynamic
 * decorations, 3 the icon backs, 4 the icon shape. A failure is logged; the page stays as it is.
 */
public final class Callback2 implements SuccessCallback {
    public final int kind;

    public Callback2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable th) {
        Log.w("ThemePickerFragment", "Saving customization " + kind + " failed", th);
    }
}
