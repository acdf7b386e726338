package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout "item": one shape cell of the icon customizer, a radio button with the
 * shape's icon above its title.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final RadioButton radioButton;

    public ItemBinding(DataBindingComponent bindingComponent, View root, RadioButton radioButton) {
        super((Object) bindingComponent, root, 0);
        this.radioButton = radioButton;
    }
}
