package searchui;

import android.content.Context;

import com.example.search.SearchActivity;

/** What the search screen's results run in. */
public class SearchHost {
    public final Context context;
    /** The search screen, when the results run in it. */
    public final SearchActivity activity;

    public SearchHost(Context context) {
        this.context = context;
        this.activity = context instanceof SearchActivity ? (SearchActivity) context : null;
    }
}
