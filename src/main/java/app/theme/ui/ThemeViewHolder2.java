/*
 * RecyclerView holder whose themeItem binding is left null by the constructor for callers to
 * assign.
 */
package app.theme.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearItemBindingBase;

public final class ThemeViewHolder2 extends RecyclerView.ViewHolder {
    public LinearItemBindingBase themeItem;

    public ThemeViewHolder2(final View view) {
        super(view);
    }
}
