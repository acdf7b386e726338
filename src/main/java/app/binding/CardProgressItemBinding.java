/*
 * Binds a card item layout holding a thumbnail, a circular progress bar, an inner layout and a
 * label through the Android data binding runtime. The public constructor has mapBindings walk the
 * root views once and fill a five-slot array, placing each view whose id appears in sViewIds at
 * its mapped slot. The private constructor then hands those views to the base class. No variables
 * or observable fields are bound, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.theme.store.progress.CircleProgressBar;
import com.welrovan.theme.store.view.SafeImageView;

public final class CardProgressItemBinding extends ProgressItemBindingBase {
  /**
   * Pairs view ids with slots 2 to 4 of the bindings array; the constructor casts slot 2 to the
   * thumbnail, slot 3 to the progress bar and slot 4 to the label.
   */
  public static final SparseIntArray sViewIds;

  /**
   * All bits are set until the constructor's invalidateAll sets it to 1; hasPendingBindings treats
   * any nonzero value as pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363037, 2);
    sViewIds.put(2131363477, 3);
    sViewIds.put(2131364507, 4);
  }

  public CardProgressItemBinding(DataBindingComponent bindingComponent, View[] roots) {
    // The count 5 is the highest slot in sViewIds (4) plus one, so every mapped index fits in the
    // array.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, sViewIds));
  }

  // Receives the views found once by mapBindings, indexed as in sViewIds
  private CardProgressItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 1 becomes the card field, so the setTag(null) on this.card two lines down clears that
    // same view's tag.
    super(bindingComponent, roots[0], (SafeImageView) bindings[2], (CircleProgressBar) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[4]);
    ((CardView) bindings[0]).setTag(null);
    this.card.setTag(null);
    // Tags the roots before invalidateAll requests the first rebind.
    setRootTag(roots);
    invalidateAll();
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
