/*
 * RecyclerView holder with a ThemeLatestItemBinding field that the constructor leaves null.
 */
package app.theme.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThemeLatestItemBinding;

public final class ThemeItemHolderAlt extends RecyclerView.ViewHolder {
    public ThemeLatestItemBinding item;

    public ThemeItemHolderAlt(View view) {
        super(view);
    }
}
