/*
 * Binds the views of a wallpaper card. The constructor stores the like icon, like count,
 * thumbnail, badge and like layout, then hands the first four out again under alias fields, so
 * several names point to one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A wallpaper card: thumbnail, prime badge, and the like button with its count.
 */
public abstract class WallpaperFeedItemBinding extends ViewDataBinding {
   public final ImageView likeIcon;
   public final TextView likeCountText;
   public final ImageView thumbnail;
   public final ImageView badge;
   public final LinearLayout likeLayout;
   /** The same views under the names the search results and the feeds use. */
   public final TextView countText;
   public final TextView likesText;
   public final ImageView vipMark;
   public final ImageView badgeView;
   public final ImageView thumbImage;
   public final ImageView thumbnailView;
   public final ImageView favoriteIcon;
   public final ImageView favoriteButton;
   public WallpaperFeedItemBinding(DataBindingComponent bindingComponent, View root,
       ImageView likeIcon, TextView likeCountText, ImageView thumbnail, ImageView badge,
       LinearLayout likeLayout) {
     // The 0 tells the binding that it observes no fields.
     super((Object) bindingComponent, root, 0);
     this.likeIcon = likeIcon;
     this.likeCountText = likeCountText;
     this.thumbnail = thumbnail;
     this.badge = badge;
     this.likeLayout = likeLayout;
     // Aliases are the same view objects, not copies: a text set through likesText also shows
     // through countText and likeCountText.
     this.countText = likeCountText;
     this.likesText = likeCountText;
     // vipMark and badgeView are the badge, thumbImage and thumbnailView the thumbnail, and
     // favoriteIcon and favoriteButton the like icon.
     this.vipMark = badge;
     this.badgeView = badge;
     this.thumbImage = thumbnail;
     this.thumbnailView = thumbnail;
     this.favoriteIcon = likeIcon;
     this.favoriteButton = likeIcon;
   }
}
