package com.ironsource;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

/**
 * A Runnable posted to the main thread; kind picks its body. Kind 1: the compose-widget sheet's
 * fetched list of styles replaces the shown items, the grid is redrawn and the progress view hidden.
 */
public final class rz implements Runnable {
    public final Object items;
    public final Object fragment;
    public final Object list;
    public final Object recyclerView;
    public final Object progress;
    public final int kind;

    public rz(Object items, Object fragment, Object list, Object recyclerView, Object progress, int kind) {
        this.items = items;
        this.fragment = fragment;
        this.list = list;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            List<Object> shown = (List<Object>) items;
            shown.clear();
            shown.addAll((Collection<?>) list);
            ((RecyclerView) recyclerView).getAdapter().notifyDataSetChanged();
            ((View) progress).setVisibility(View.GONE);
        }
    }
}
