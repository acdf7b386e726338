package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveeffectlib.views.RoundImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A theme card: preview, prime mark, name, and the like button with its count.
 */
public abstract class ThemeLatestItemBinding extends ViewDataBinding {
   public final RoundImageView previewImage;
   public final ImageView vipMark;
   public final LinearLayout likeLayout;
   public final ImageView favoriteIcon;
   public final TextView favoriteCountText;
   public final TextView nameText;
   /** The same views under the names the search results use. */
   public final ImageView likeIcon;
   public final TextView likeCountText;
   public ThemeLatestItemBinding(DataBindingComponent bindingComponent, View root,
       RoundImageView previewImage, ImageView vipMark, LinearLayout likeLayout, ImageView favoriteIcon,
       TextView favoriteCountText, TextView nameText) {
     // Zero local fields, so no observable is watched.
     super((Object) bindingComponent, root, 0);
     this.previewImage = previewImage;
     this.vipMark = vipMark;
     this.likeLayout = likeLayout;
     this.favoriteIcon = favoriteIcon;
     this.favoriteCountText = favoriteCountText;
     this.nameText = nameText;
     this.likeIcon = favoriteIcon;
     this.likeCountText = favoriteCountText;
   }
}
