/*
 * Binding for a layout with a LinearLayout container around a RecyclerView, both stored by the
 * base class. The constructor takes its arguments as root, container, component, list and forwards
 * them in that same order, unlike the component-first order of the other bindings. sViewIds holds
 * three view ids at slots 1 to 3. invalidateAll sets the dirty flag to 1 and requests a rebind,
 * and executeBindings resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLinearBinding extends RecyclerLinearBindingBase {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131364440, 1);
    sViewIds.put(2131364439, 2);
    sViewIds.put(2131363500, 3);
  }

  public RecyclerLinearBinding(View root, LinearLayout container,
      DataBindingComponent bindingComponent, RecyclerView listView) {
    super(root, container, bindingComponent, listView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
