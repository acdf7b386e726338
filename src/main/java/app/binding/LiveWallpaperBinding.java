/*
 * Binds a screen made of an icon, a ThemeTab strip and a ViewPager, which the base class holds,
 * and accepts one activity variable. sViewIds places three view ids in slots 1 to 3. Unlike the
 * other bindings here, invalidateAll marks bit 1 (value 2) rather than bit 0. hasPendingBindings
 * treats any nonzero value as pending, and executeBindings clears all bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.ThemeTab;

public final class LiveWallpaperBinding extends LiveWallpaperBindingBase  {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131364256, 1);
    sViewIds.put(2131364136, 2);
    sViewIds.put(2131364580, 3);
  }

  public LiveWallpaperBinding(DataBindingComponent bindingComponent, View root, ImageView icon,
      ThemeTab themeTab, ViewPager viewPager) {
    super(bindingComponent, root, icon, themeTab, viewPager);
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
        // Value 2 is bit 1; any nonzero value still makes hasPendingBindings return true.
        mDirtyFlags = 0x2L;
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
      // variable id 2 takes the activity; the value itself is not kept
      if (2 == variableId) {
          LiveWallpaperActivity presenter = (LiveWallpaperActivity) variable;
      }
    else {
      // Any other id, for example 5, lands here and reports that the variable was not set.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
