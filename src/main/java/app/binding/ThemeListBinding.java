/*
 * Binding for a list screen with an ellipsis image, a label, a RecyclerView and a details text,
 * all kept by ThemeListBindingBase. sViewIds gives five view ids slots 1 to 5. The class adds only
 * a dirty flag guarded by the object's monitor: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ThemeListBinding extends ThemeListBindingBase {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131364627, 1);
    sViewIds.put(2131364615, 2);
    sViewIds.put(2131363116, 3);
    sViewIds.put(2131363114, 4);
    sViewIds.put(2131363791, 5);
  }

  public ThemeListBinding(DataBindingComponent bindingComponent, View root, ImageView ellipsis,
      TextView label, RecyclerView listView, TextView details) {
    super(bindingComponent, root, ellipsis, label, listView, details);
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
    // Reports success for every id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
