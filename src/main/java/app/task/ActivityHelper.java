// Stand-in for the app's full-screen ad helper (an ad service, not rebuilt here): it loads and shows no ad.
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityHelper {
    /** The ad network's name, which PreferredFirstComparator orders by. */
    public String id;

    public ActivityHelper(String id) {
        this.id = id;
    }

    public void init(Activity activity) {
    }

    public void attach(ContextWrapper context) {
    }

    public void load(Context context) {
    }

    /** Shows nothing: there is no ad. */
    public void show(Activity activity) {
    }
}
