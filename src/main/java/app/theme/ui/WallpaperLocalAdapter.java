/*
 * Drives a grid of user-added images where position 0 is an add tile and position n shows entry
 * n-1 of the view's imagePaths, so the count is always one more than the list size. Item height is
 * computed once from screen width and a column-count resource. getView reuses a recycled view only
 * if its root id matches the layout that position needs. bindItem then loads the image with Glide,
 * and getView re-inflates once if the image view is missing.
 */
package app.theme.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welrovan.theme.R;
import com.welrovan.theme.store.WallpaperLocalView;

import java.io.File;

import screen.ScreenInfo;

public final class WallpaperLocalAdapter extends BaseAdapter {
    public final WallpaperLocalView view;
    public final int itemHeight;

    /**
     * Returns false for the add tile or when the view has no image view, which tells getView to
     * inflate an image layout. The tag is the file name without .png, e.g. /x/abc.png becomes abc.
     */
    public final boolean bindItem(int position, View view) {
        if (position != 0) {
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            if (imageView != null) {
                WallpaperLocalView localView = this.view;
                com.bumptech.glide.Glide.with(localView.activity).load(Uri.fromFile(new File((String) localView.imagePaths.get(position - 1)))).placeholder(localView.placeholder).into(imageView);
                view.setTag(new File((String) localView.imagePaths.get(position - 1)).getName().replace(".png", ""));
                return true;
            }
        }
        return false;
    }

    public WallpaperLocalAdapter(WallpaperLocalView view) {
        this.view = view;
        int columns = view.getContext().getResources().getInteger(R.integer.wallpaper_local_column_count);
        // Screen width minus columns + 1 gaps of 10 dp, split per column, then scaled by 0.8; e.g.
        // 1080 px at density 3 with 3 columns gives (1080 - 120) / 3 = 320, so 256 px.
        this.itemHeight = (int) (((int) ((ScreenInfo.widthPixels - (columns + 1) * 10 * ScreenInfo.density) / columns)) * 0.8f);
    }

    @Override
    public int getCount() {
        return this.view.imagePaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final int height = this.itemHeight;
        WallpaperLocalView wallpaperLocalView = this.view;
        if (view != null) {
            // A recycled view's root id shows which layout it came from; a mismatch means it was
            // the other tile type, so it is replaced.
            if (position == 0) {
                // "+" button
                if (view.getId() != R.id.layout_add_image) {
                    view = LayoutInflater.from(wallpaperLocalView.activity).inflate(R.layout.wallpaper_local_add, parent, false);
                    view.getLayoutParams().height = height;
                }
            } else if (view.getId() != R.id.layout_delete_image) {
                view = LayoutInflater.from(wallpaperLocalView.activity).inflate(R.layout.wallpaper_local_image, parent, false);
                view.getLayoutParams().height = height;
            }
        } else {
            if (position == 0) {
                view = LayoutInflater.from(wallpaperLocalView.activity).inflate(R.layout.wallpaper_local_add, parent, false);
            } else {
                view = LayoutInflater.from(wallpaperLocalView.activity).inflate(R.layout.wallpaper_local_image, parent, false);
            }
            view.getLayoutParams().height = height;
        }
        // This handles a recycled image layout that lacks the image view; the add tile at position
        // 0 is never rebound.
        if (!this.bindItem(position, view) && position != 0) {
            view = LayoutInflater.from(wallpaperLocalView.activity).inflate(R.layout.wallpaper_local_image, parent, false);
            view.getLayoutParams().height = height;
            this.bindItem(position, view);
        }
        return view;
    }
}
