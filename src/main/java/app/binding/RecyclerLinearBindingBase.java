/*
 * Abstract binding base holding a RecyclerView and its LinearLayout container as final fields. The
 * root view comes first in its parameters, and zero local fields are passed up.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLinearBindingBase extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final LinearLayout container;

   public RecyclerLinearBindingBase(View rootView, LinearLayout container,
       DataBindingComponent bindingComponent, RecyclerView recyclerView) {
     super((Object) bindingComponent, rootView, 0);
     this.recyclerView = recyclerView;
     this.container = container;
   }
}
