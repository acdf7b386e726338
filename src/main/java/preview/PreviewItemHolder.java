package preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.WallpaperPreviewItemView;

/** A page of the wallpaper detail pager; previewView is null until a page view is bound. */
public class PreviewItemHolder extends RecyclerView.ViewHolder {
    public WallpaperPreviewItemView previewView;

    public PreviewItemHolder(View view) {
        super(view);
        if (view instanceof WallpaperPreviewItemView) {
            previewView = (WallpaperPreviewItemView) view;
        }
    }
}
