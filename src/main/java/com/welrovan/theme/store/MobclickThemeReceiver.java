package com.welrovan.theme.store;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** Logs the theme store's events through the analytics stand-in. */
public final class MobclickThemeReceiver {
    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
