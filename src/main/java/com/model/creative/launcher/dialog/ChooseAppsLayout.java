/*
 * Fills a white frame with a list that shows one simple_list_item_1 row for each given title and
 * hands every row tap to the listener passed in.
 */
package com.model.creative.launcher.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.List;

/** A list of apps to choose from; in set-default mode the choice replaces the tapped icon. */
public class ChooseAppsLayout extends FrameLayout {
    public final boolean isSetDefault;
    public final ListView mList;

    public ChooseAppsLayout(Context context, boolean setDefault, List<? extends CharSequence> titles,
            AdapterView.OnItemClickListener listener) {
        super(context);
        isSetDefault = setDefault;
        setBackgroundColor(Color.WHITE);
        mList = new ListView(context);
        // Rows keep the order of titles, so the position the listener receives indexes that same
        // list.
        mList.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, (List<CharSequence>) titles));
        mList.setOnItemClickListener(listener);
        addView(mList);
    }
}
