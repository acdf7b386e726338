package searchui;

import android.content.Context;

/** What the search screen's results run in. */
public class SearchHost {
    public final Context context;

    public SearchHost(Context context) {
        this.context = context;
    }
}
