/*
 * Base data binding that keeps the column group passed with its root, so that subclasses can reach
 * it.
 */
package common;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A column of views.
 */
public abstract class GroupBindingBase extends ViewDataBinding {
   public final ViewGroup column;

   public GroupBindingBase(DataBindingComponent bindingComponent, View root, ViewGroup column) {
     // A count of zero local fields means this binding watches no observable field for changes.
     super((Object) bindingComponent, root, 0);
     this.column = column;
   }
}
