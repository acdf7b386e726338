/*
 * Thin abstract base that passes the binding component, root view and local field count straight
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
   public DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
     super(bindingComponent, root, localFieldCount);
   }
}
