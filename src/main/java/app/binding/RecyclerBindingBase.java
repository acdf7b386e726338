/*
 * Abstract binding base that keeps one RecyclerView as a final public field and tells
 * ViewDataBinding there are zero local fields to observe.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public RecyclerBindingBase(DataBindingComponent bindingComponent, View root,
       RecyclerView recyclerView) {
     super((Object) bindingComponent, root, 0);
     this.recyclerView = recyclerView;
   }
}
