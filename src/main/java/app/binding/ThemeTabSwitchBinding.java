/*
 * Binding for a screen with a ThemeTab title, a SwitchMaterial, a ViewPager and two images, which
 * ThemeTabSwitchBindingBase stores and the constructor forwards unchanged. sViewIds assigns six
 * view ids to slots 1 to 6. There are no variables or observed fields, so the dirty flag is the
 * only state. It is 1 after invalidateAll, which also requests a rebind, and 0 after
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovan.theme.store.ThemeTab;

public final class ThemeTabSwitchBinding extends ThemeTabSwitchBindingBase {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131362979, 1);
    sViewIds.put(2131364626, 2);
    sViewIds.put(2131364304, 3);
    sViewIds.put(2131364628, 4);
    sViewIds.put(2131364578, 5);
    sViewIds.put(2131364596, 6);
  }

  public ThemeTabSwitchBinding(DataBindingComponent bindingComponent, View root, ThemeTab title,
      SwitchMaterial shuffle, ViewPager slideShow, ImageView stagger, ImageView type) {
    super(bindingComponent, root, title, shuffle, slideShow, stagger, type);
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
    // Returns true for every id, keeping no value.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always returns false.
    return false;
  }
}
