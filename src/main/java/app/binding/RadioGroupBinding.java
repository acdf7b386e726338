/*
 * Binding for a layout with four AppCompatRadioButtons, a RadioGroup and a ConstraintLayout;
 * RadioGroupBindingBase stores them all and the constructor passes them through unchanged.
 * sViewIds pairs six view ids with slots 1 to 6. Rebinding only tracks a dirty flag: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings sets it to 0, and hasPendingBindings reports
 * true while it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class RadioGroupBinding extends RadioGroupBindingBase  {
  public static final SparseIntArray sViewIds;

  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131362764, 1);
    sViewIds.put(2131363679, 2);
    sViewIds.put(2131364387, 3);
    sViewIds.put(2131364633, 4);
    sViewIds.put(2131363135, 5);
    sViewIds.put(2131363229, 6);
  }

  public RadioGroupBinding(DataBindingComponent bindingComponent, View root,
      AppCompatRadioButton bottomMargin, AppCompatRadioButton primary, RadioGroup shapeName,
      ConstraintLayout shapeOutside, AppCompatRadioButton three, AppCompatRadioButton oneLayout) {
    super(bindingComponent, root, bottomMargin, primary, shapeName, shapeOutside, three, oneLayout);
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
    // Returns true for every id without storing the value, so no variable reaches the views.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never causes a rebind.
    return false;
  }
}
