/*
 * Binding for a detail screen whose twelve child views are stored by ThemeDetailBindingBase; among
 * them are apply and delete texts, a download frame, an info layout, a RecyclerView and a preview
 * image. The constructor forwards every view in the order it receives them. sViewIds pairs
 * fourteen view ids with slots 1 to 14. No variable or observable field drives the views:
 * invalidateAll sets the dirty flag to 1 and requests a rebind, and executeBindings clears it to 0
 * without setting any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ThemeDetailBinding extends ThemeDetailBindingBase {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363148, 1);
    sViewIds.put(2131364595, 2);
    sViewIds.put(2131362331, 3);
    sViewIds.put(2131362068, 4);
    sViewIds.put(2131362485, 5);
    sViewIds.put(2131362538, 6);
    sViewIds.put(2131362114, 7);
    sViewIds.put(2131364358, 8);
    sViewIds.put(2131364354, 9);
    sViewIds.put(2131362906, 10);
    sViewIds.put(2131364356, 11);
    sViewIds.put(2131362324, 12);
    sViewIds.put(2131362042, 13);
    sViewIds.put(2131362325, 14);
  }

  public ThemeDetailBinding(DataBindingComponent bindingComponent, View root, TextView apply,
      ImageView arrow, TextView delete, FrameLayout downloadLayout, ConstraintLayout infoLayout,
      ImageView info, RecyclerView listView, ImageView previewView, View progress,
      TextView percentage, TextView releaseUser, ImageView releaseUserIcon) {
    // The progress argument is typed as a plain View, so only View methods are available on it
    // without a cast.
    super(bindingComponent, root, apply, arrow, delete, downloadLayout, infoLayout, info, listView, previewView, progress, percentage, releaseUser, releaseUserIcon);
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
        // Any nonzero value, such as the 1 written by invalidateAll, counts as pending.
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
