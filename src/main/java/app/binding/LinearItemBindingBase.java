/*
 * Abstract ViewDataBinding that keeps a row's container, icon and title as final public fields for
 * callers to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearItemBindingBase extends ViewDataBinding {
   public final LinearLayout container;
   public final ImageView icon;
   public final TextView title;

   public LinearItemBindingBase(DataBindingComponent bindingComponent, View root,
       LinearLayout container, ImageView icon, TextView title) {
     // Passing zero local fields means this binding tracks no observable objects.
     super((Object) bindingComponent, root, 0);
     this.container = container;
     this.icon = icon;
     this.title = title;
   }
}
