/*
 * RecyclerView view holder that carries an item binding in a public field, which callers assign
 * after construction.
 */
package app.theme.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

public final class CardItemHolder extends RecyclerView.ViewHolder {
    public ItemBinding card;

    public CardItemHolder(View view) {
        super(view);
    }
}
