/*
 * Holds one config row's thumbnail and remove button, assigned by ConfigItemAdapter after
 * inflating the row.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView removeButton;

    public ItemViewHolder(View view) {
        super(view);
    }
}
