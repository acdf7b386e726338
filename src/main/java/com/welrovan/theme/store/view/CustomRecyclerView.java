package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A list that keeps the scroll listener its owner set, so a header behaviour can hand it the scrolls. */
public class CustomRecyclerView extends RecyclerView {
    public OnScrollListener onScrollListener;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        super.setOnScrollListener(listener);
        onScrollListener = listener;
    }
}
