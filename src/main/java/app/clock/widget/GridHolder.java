package app.clock.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A wallpaper thumbnail with the overlay that marks the last one. */
public final class GridHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public View overlay;

    public GridHolder(View view) {
        super(view);
    }
}
