package stats;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** Logs an event through the analytics stand-in. */
public final class ClickTimeHolder {
    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    /** Logs an event with one value. */
    public static void logEventValue(Context context, String event, String value) {
        MobclickAgent.onEvent(context, event, value);
    }
}
