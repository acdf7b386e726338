package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A choice of a list: one radio button.
 */
public abstract class ItemBinding extends ViewDataBinding {
   public final RadioButton radioButton;
   public ItemBinding(DataBindingComponent bindingComponent, View root,
       RadioButton radioButton) {
     // Zero local fields, so no observable is watched.
     super((Object) bindingComponent, root, 0);
     this.radioButton = radioButton;
   }
}
