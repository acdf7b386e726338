package controlcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A swipeable row: rowView is the whole row, contentView the part that takes touches. */
public class SwipeViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;
    public final View contentView;

    public SwipeViewHolder(View rowView, View contentView) {
        super(rowView);
        this.rowView = rowView;
        this.contentView = contentView;
    }
}
