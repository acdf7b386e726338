/*
 * RecyclerView view holder for a theme row; the caller fills in its item binding after
 * construction.
 */
package app.theme.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearItemBindingBase;

public final class ThemeItemHolder extends RecyclerView.ViewHolder {
    public LinearItemBindingBase item;

    public ThemeItemHolder(View itemView) {
        super(itemView);
    }
}
