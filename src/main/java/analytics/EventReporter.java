package analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports an event with its value to the analytics service.
 */
public final class EventReporter {
    public static void onEvent(Context context, String event, String value) {
        MobclickAgent.onEvent(context, event, value);
    }
}
