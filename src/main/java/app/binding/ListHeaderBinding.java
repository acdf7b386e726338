/*
 * Header binding with no view fields of its own: the constructor forwards the component, root and
 * field count to DataBindingBase. sViewIds records two view ids at slots 1 and 2. invalidateAll
 * sets bit 0 of the dirty flag and requests a rebind, and executeBindings resets the flag to zero
 * without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ListHeaderBinding extends DataBindingBase {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131362979, 1);
    sViewIds.put(2131364578, 2);
  }

  public ListHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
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
    // Every variable id is reported as set even though nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
