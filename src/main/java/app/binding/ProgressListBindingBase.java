/*
 * Abstract binding base that keeps a ProgressBar and a ListView as final public fields. It
 * registers no observable fields with ViewDataBinding, since it passes a local field count of
 * zero.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBindingBase extends ViewDataBinding {
   public final ProgressBar progressBar;
   public final ListView listView;

   public ProgressListBindingBase(DataBindingComponent bindingComponent, View root,
       ProgressBar progressBar, ListView listView) {
     super((Object) bindingComponent, root, 0);
     this.progressBar = progressBar;
     this.listView = listView;
   }
}
