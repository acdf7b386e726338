/*
 * Passes a named event, with its context, straight to MobclickAgent.onEvent.
 */
package com.welrovan.theme.store;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** The store's analytics events. */
public final class MobclickThemeReceiver {
    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
