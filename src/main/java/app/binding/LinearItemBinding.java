/*
 * Binds a list row made of a container, an icon and a title, which the base class stores as public
 * fields. sViewIds assigns two view ids to slots 1 and 2. The calls run in a cycle: invalidateAll
 * sets the dirty flag and requests a rebind, executeBindings clears it without touching any view,
 * and hasPendingBindings reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class LinearItemBinding extends LinearItemBindingBase {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363025, 1);
    sViewIds.put(2131363027, 2);
  }

  public LinearItemBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout container, ImageView icon, TextView title) {
    super(bindingComponent, root, container, icon, title);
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
    // Reads under the same monitor the writers use, so a flag set on another thread is seen here.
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
