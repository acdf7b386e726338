package recent;

import android.content.Intent;

/** An app found by the search: its package and the intent that starts it. */
public class RecentApp {
    public String packageName;
    public Intent intent;

    public RecentApp(String packageName, Intent intent) {
        this.packageName = packageName;
        this.intent = intent;
    }
}
