package app.theme.ui;

import com.welrovan.theme.store.MineWallpaperView;

/** The grid of "mine" wallpapers: its page, columns and spacing. */
public class GridConfig {
    public final MineWallpaperView wallpaperView;
    public final int spanCount;
    public final int spacing;

    public GridConfig(MineWallpaperView wallpaperView, int spanCount, int spacing) {
        this.wallpaperView = wallpaperView;
        this.spanCount = spanCount;
        this.spacing = spacing;
    }
}
