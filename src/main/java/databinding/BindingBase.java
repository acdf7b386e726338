package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the icon studio's bindings: each holds the views of its layout and binds no variable,
 * so there is never a pending binding.
 */
public abstract class BindingBase extends ViewDataBinding {

  protected BindingBase(View root) {
    super((Object) null, root, 0);
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
