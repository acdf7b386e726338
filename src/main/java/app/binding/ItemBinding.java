package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout "item": one shape cell of the icon customizer, a radio button with the
 * shape's icon above its title.
 */
public class ItemBinding extends ViewDataBinding {
    public final RadioButton radioButton;

    public ItemBinding(DataBindingComponent bindingComponent, View root, RadioButton radioButton) {
        super((Object) bindingComponent, root, 0);
        this.radioButton = radioButton;
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
