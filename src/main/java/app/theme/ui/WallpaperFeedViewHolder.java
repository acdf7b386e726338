package app.theme.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A wallpaper card of the search results; its binding is set after construction. */
public final class WallpaperFeedViewHolder extends RecyclerView.ViewHolder {
    public Object a;

    public WallpaperFeedViewHolder(View view) {
        super(view);
    }
}
