/*
 * Inflates search_main once and looks up its six views by id, so the activity reads them as
 * fields.
 */
package com.example.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.model.creative.launcher.R;

/**
 * The search screen's views (layout search_main).
 */
public final class SearchBinding {
    public final View root;
    public final EditText searchEdit;
    public final View historyLayout;
    public final View hotLayout;
    public final View resultLayout;
    public final View container;

    /**
     * Private, so instances come only from inflate. A view whose id is missing from the layout is
     * left null.
     */
    private SearchBinding(View root) {
        this.root = root;
        searchEdit = root.findViewById(R.id.search_edit);
        historyLayout = root.findViewById(R.id.history_layout);
        hotLayout = root.findViewById(R.id.hot_layout);
        resultLayout = root.findViewById(R.id.result_layout);
        container = root.findViewById(R.id.top_sites_container);
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout params.
        return new SearchBinding(inflater.inflate(R.layout.search_main, null));
    }
}
