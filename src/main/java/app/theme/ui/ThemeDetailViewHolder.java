/*
 * RecyclerView holder for a theme detail row; its item binding starts null and is assigned by
 * callers.
 */
package app.theme.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import storebinding.ThemeDetailItemBinding;

public final class ThemeDetailViewHolder extends RecyclerView.ViewHolder {
    public ThemeDetailItemBinding item;

    public ThemeDetailViewHolder(final View view) {
        super(view);
    }
}
