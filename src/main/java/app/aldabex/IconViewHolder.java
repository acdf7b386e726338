/*
 * Holds one pager page; the adapter attaches the page's data binding right after construction.
 */
package app.aldabex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.IconItemBinding;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public IconItemBinding binding;

    public IconViewHolder(View view) {
        super(view);
    }
}
