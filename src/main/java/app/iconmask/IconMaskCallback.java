package app.iconmask;

import android.util.Log;

import app.model.SuccessCallback;

/** Hears how saving the icon mask went: a failure is logged; the section stays as it is. */
public final class IconMaskCallback implements SuccessCallback {
    public final IconMaskPresenter presenter;

    public IconMaskCallback(IconMaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable th) {
        Log.w("IconMaskPresenter", "Saving the icon mask failed", th);
    }
}
