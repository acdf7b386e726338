package recommend;

import android.app.Activity;

/** The screen that shows a recommended app. */
public final class RecommendHolder {
    public final Activity activity;

    public RecommendHolder(Activity activity) {
        this.activity = activity;
    }
}
