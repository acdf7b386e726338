/*
 * Holds the data binding state for a layout with ten mapped views, while the common base class
 * keeps the views themselves. The sViewIds table pairs each view id with a slot from 1 to 10. The
 * constructor passes only the root and a column group up. Rebinding does no view work:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import common.GroupBindingBase;

public final class GroupBinding extends GroupBindingBase {
  public static final SparseIntArray sViewIds;

  /**
   * Zero means no rebind is pending; invalidateAll sets bit 0.
   */
  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363974, 1);
    sViewIds.put(2131362114, 2);
    sViewIds.put(2131363547, 3);
    sViewIds.put(2131364639, 4);
    sViewIds.put(2131364124, 5);
    sViewIds.put(2131362593, 6);
    sViewIds.put(2131363549, 7);
    sViewIds.put(2131364645, 8);
    sViewIds.put(2131363612, 9);
    sViewIds.put(2131364439, 10);
  }

  public GroupBinding(DataBindingComponent bindingComponent, View root, ViewGroup column) {
    super(bindingComponent, root, column);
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
    // Accepts every variable id and drops the value, so callers always see success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
