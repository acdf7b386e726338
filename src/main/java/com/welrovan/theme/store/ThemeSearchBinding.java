/*
 * Inflates theme_search_main with no parent and looks up each of its views by id once, when the
 * binding is created.
 */
package com.welrovan.theme.store;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/**
 * The theme search's views (layout theme_search_main); searchBox is the search field under the name
 * the tag clicks use, list the results.
 */
public final class ThemeSearchBinding {
    public final View root;
    public final EditText searchEdit;
    public final EditText searchBox;
    public final View clearButton;
    public final View suggestionLayout;
    public final View resultLayout;
    public final View homeLayout;
    public final RecyclerView list;

    private ThemeSearchBinding(View root) {
        this.root = root;
        searchEdit = root.findViewById(R.id.search_edit);
        // searchBox and searchEdit are the same EditText object, so code using either name works
        // on one field.
        searchBox = searchEdit;
        clearButton = root.findViewById(R.id.clear_button);
        suggestionLayout = root.findViewById(R.id.suggestion_layout);
        resultLayout = root.findViewById(R.id.result_layout);
        homeLayout = root.findViewById(R.id.home_layout);
        list = root.findViewById(R.id.result_list);
    }

    public static ThemeSearchBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the layout's root parameters take effect only once
        // the root is added to a container.
        return new ThemeSearchBinding(inflater.inflate(R.layout.theme_search_main, null));
    }
}
