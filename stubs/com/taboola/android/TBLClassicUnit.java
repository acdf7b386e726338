// Stand-in for the Taboola SDK's news unit: it fetches no content, so its listener hears that
// the request failed.
package com.taboola.android;

import android.os.Handler;
import android.os.Looper;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicUnit {
    private final TBLClassicListener listener;

    public TBLClassicUnit(TBLClassicListener listener) {
        this.listener = listener;
    }

    public void fetchContent() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdReceiveFail("no content"));
    }
}
