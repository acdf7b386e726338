package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A wallpaper card: its badge, like count and icon, thumbnail, and the like row. */
public abstract class WallpaperFeedItemBinding extends ViewDataBinding {
    public final ImageView badgeView;
    public final TextView likeCountText;
    public final ImageView likeIcon;
    public final ImageView thumbnailView;
    public final LinearLayout likeLayout;

    public WallpaperFeedItemBinding(DataBindingComponent bindingComponent, View root, ImageView badgeView,
            TextView likeCountText, ImageView likeIcon, ImageView thumbnailView, LinearLayout likeLayout) {
        super((Object) bindingComponent, root, 0);
        this.badgeView = badgeView;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.thumbnailView = thumbnailView;
        this.likeLayout = likeLayout;
    }
}
