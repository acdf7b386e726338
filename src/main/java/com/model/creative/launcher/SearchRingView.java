package com.model.creative.launcher;

import android.content.Context;
import android.view.View;

/** A ring shown around an item found by search. */
public class SearchRingView extends View {
    public SearchRingView(Context context) {
        super(context);
    }
}
