// Stand-in for the Taboola SDK: it loads no ad.
package com.taboola.android.listeners;

public abstract class TBLClassicListener {
    public void onAdReceiveSuccess() {
    }

    public void onAdReceiveFail(String error) {
    }
}
