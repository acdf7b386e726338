package stats;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** Logs an event through the analytics stand-in. */
public final class ClickTimeHolder {
    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
