/*
 * Holds the left and right image groups of one pager page, found by id under the inflated root and
 * tagged onto it. It declares no variables, so its binding hooks do nothing and never report
 * pending work.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.creative.launcher.R;

/**
 * One page of the icon decorator pager (layout 2131558777): a left and a right group of images.
 */
public final class IconItemBinding extends ViewDataBinding {
    public final ViewGroup leftGroup;
    public final ViewGroup rightItem;

    public IconItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        leftGroup = root.findViewById(R.id.left_group);
        rightItem = root.findViewById(R.id.right_item);
        // Tags the root view with this binding, so the data binding library can later get the
        // binding back from that view.
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
