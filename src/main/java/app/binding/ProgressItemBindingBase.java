/*
 * Abstract binding base storing four views of a progress item: a SafeImageView thumbnail, a
 * CircleProgressBar, a ConstraintLayout card and a TextView label. CardProgressItemBinding fills
 * them from mapped slots 2, 3, 1 and 4, in that order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.theme.store.progress.CircleProgressBar;
import com.welrovan.theme.store.view.SafeImageView;

public abstract class ProgressItemBindingBase extends ViewDataBinding {
   public final SafeImageView thumbnail;
   public final CircleProgressBar progress;
   public final ConstraintLayout card;
   public final TextView label;

   public ProgressItemBindingBase(DataBindingComponent bindingComponent, View root,
       SafeImageView thumbnail, CircleProgressBar progress, ConstraintLayout card, TextView label) {
     // Zero local fields, so nothing observable is watched.
     super((Object) bindingComponent, root, 0);
     this.thumbnail = thumbnail;
     this.progress = progress;
     this.card = card;
     this.label = label;
   }
}
