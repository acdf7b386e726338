/*
 * Binding for a layout whose image, text and linear-layout views are held by the
 * WallpaperFeedItemBinding base; this subclass keeps only the dirty state. sViewIds lists five
 * view ids at slots 1 to 5. invalidateAll sets the dirty flag to 1 and asks the runtime for a
 * rebind. executeBindings sets it back to 0, and hasPendingBindings reports whether it is still
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding extends WallpaperFeedItemBinding {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131364609, 1);
    sViewIds.put(2131363600, 2);
    sViewIds.put(2131364613, 3);
    sViewIds.put(2131363114, 4);
    sViewIds.put(2131363116, 5);
  }

  public ImageTextBinding(DataBindingComponent bindingComponent, View root, ImageView afterApply,
      TextView apply, ImageView bigImage, ImageView doubleTap, LinearLayout drawerLayout) {
    super(bindingComponent, root, afterApply, apply, bigImage, doubleTap, drawerLayout);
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
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
}
