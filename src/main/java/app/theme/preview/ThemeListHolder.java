/*
 * RecyclerView view holder for a wallpaper feed row; the caller fills in its binding after
 * construction.
 */
package app.theme.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WallpaperFeedItemBinding;

public final class ThemeListHolder extends RecyclerView.ViewHolder {
    public WallpaperFeedItemBinding binding;

    public ThemeListHolder(View view) {
        super(view);
    }
}
