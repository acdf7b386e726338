package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveeffectlib.views.RoundImageView;
import com.welrovan.theme.databinding.ThemeLatestViewItemBinding;

import androidx.databinding.DataBindingComponent;

/**
 * A theme card: preview, prime mark, name, and the like button with its count; the card's views
 * under the names the search results and the detail list use.
 */
public abstract class ThemeLatestItemBinding extends ThemeLatestViewItemBinding {
   public final RoundImageView previewImage;
   public final ImageView vipMark;
   public final ImageView favoriteIcon;
   public final TextView favoriteCountText;
   public ThemeLatestItemBinding(DataBindingComponent bindingComponent, View root,
       RoundImageView previewImage, ImageView vipMark, LinearLayout likeLayout, ImageView favoriteIcon,
       TextView favoriteCountText, TextView nameText) {
     super(bindingComponent, root, previewImage, vipMark, likeLayout, favoriteIcon, favoriteCountText, nameText);
     this.previewImage = previewImage;
     this.vipMark = vipMark;
     this.favoriteIcon = favoriteIcon;
     this.favoriteCountText = favoriteCountText;
   }
}
