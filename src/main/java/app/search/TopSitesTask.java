package app.search;

import com.example.search.SearchActivity;

/**
 * Loads the search page's top sites from the file TopSites.txt.
 */
public final class TopSitesTask {
    public final SearchActivity activity;

    public TopSitesTask(SearchActivity activity) {
        this.activity = activity;
    }
}
