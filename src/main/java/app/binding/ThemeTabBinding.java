/*
 * Binding for a tabbed screen with a ThemeTab title, a Spinner, a SwitchMaterial, two images and a
 * ViewPager, all kept by MineFragmentBinding. sViewIds lists six view ids at slots 1 to 6. The
 * class tracks only whether a rebind is pending: invalidateAll sets the flag to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovan.theme.store.ThemeTab;

public final class ThemeTabBinding extends MineFragmentBinding {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131362979, 1);
    sViewIds.put(2131364386, 2);
    sViewIds.put(2131364156, 3);
    sViewIds.put(2131364304, 4);
    sViewIds.put(2131364382, 5);
    sViewIds.put(2131364578, 6);
  }

  public ThemeTabBinding(DataBindingComponent bindingComponent, View root, ThemeTab title,
      Spinner row, SwitchMaterial slideShow, ImageView stagger, ImageView type, ViewPager viewPager) {
    super(bindingComponent, root, title, row, slideShow, stagger, type, viewPager);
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
    // Accepts any id without storing the value.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }
}
