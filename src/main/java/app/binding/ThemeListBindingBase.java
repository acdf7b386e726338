package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A wallpaper list page with its title, count and favourite button.
 */
public abstract class ThemeListBindingBase extends ViewDataBinding {
   public final ImageView favoriteButton;
   public final TextView titleText;
   public final RecyclerView recyclerView;
   public final TextView countText;
   public ThemeListBindingBase(DataBindingComponent bindingComponent, View root,
       ImageView favoriteButton, TextView titleText, RecyclerView recyclerView, TextView countText) {
     // Zero local fields, so no observable is watched.
     super((Object) bindingComponent, root, 0);
     this.favoriteButton = favoriteButton;
     this.titleText = titleText;
     this.recyclerView = recyclerView;
     this.countText = countText;
   }
}
