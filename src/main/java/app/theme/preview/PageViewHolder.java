/*
 * RecyclerView holder for a page item; the nested RecyclerView field is assigned after
 * construction.
 */
package app.theme.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public PageViewHolder(View view) {
        super(view);
    }
}
