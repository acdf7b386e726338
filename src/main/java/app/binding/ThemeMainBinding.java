/*
 * Binding for a main screen with radio buttons, radio groups, a seek bar, a RecyclerView, a
 * ViewPager2 and several text and image views, all stored by ShapeFragmentBinding. The constructor
 * forwards its eighteen views unchanged and in order. sViewIds lists nineteen view ids at slots 1
 * to 19. Nothing is bound from data, since no variables are kept and no fields are observed. The
 * only state is the dirty flag, which invalidateAll sets to 1 before requesting a rebind and
 * executeBindings resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ThemeMainBinding extends ShapeFragmentBinding {
  public static final SparseIntArray sViewIds;

  /**
   * Reads 0 when clean, and 1 from invalidateAll until executeBindings runs.
   */
  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131362331, 1);
    sViewIds.put(2131362068, 2);
    sViewIds.put(2131362042, 3);
    sViewIds.put(2131362538, 4);
    sViewIds.put(2131362325, 5);
    sViewIds.put(2131362936, 6);
    sViewIds.put(2131362978, 7);
    sViewIds.put(2131363923, 8);
    sViewIds.put(2131362932, 9);
    sViewIds.put(2131363679, 10);
    sViewIds.put(2131361937, 11);
    sViewIds.put(2131362384, 12);
    sViewIds.put(2131362935, 13);
    sViewIds.put(2131363678, 14);
    sViewIds.put(2131363337, 15);
    sViewIds.put(2131364491, 16);
    sViewIds.put(2131364207, 17);
    sViewIds.put(2131364199, 18);
    sViewIds.put(2131364203, 19);
  }

  public ThemeMainBinding(DataBindingComponent bindingComponent, View root, RadioButton apply,
      ImageView ellipsis, ImageView favorite, ConstraintLayout actionLayout, RadioButton appLayout,
      RecyclerView gridView, TextView icon, TextView iconGroup, ViewPager2 grid, LinearLayout itemLayout,
      AppCompatRadioButton label, RadioGroup wallpaper, RadioGroup shortcut, AppCompatSeekBar details,
      AppCompatRadioButton preview, AppCompatRadioButton previewCard, AppCompatRadioButton previewView,
      AppCompatRadioButton setDefaultApp) {
    super(bindingComponent, root, apply, ellipsis, favorite, actionLayout, appLayout, gridView, icon, iconGroup, grid, itemLayout, label, wallpaper, shortcut, details, preview, previewCard, previewView, setDefaultApp);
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
    // requestRebind is called after the synchronized block, so this binding's monitor is not held
    // while the rebind is scheduled.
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
    // Every id is accepted and the value dropped.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always reports that nothing changed.
    return false;
  }
}
