/*
 * Concrete binding for a layout with a ProgressBar and a ListView, both passed straight to
 * ProgressListBindingBase. Binding state is one long flag guarded by the instance lock:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings is true until
 * executeBindings resets it to 0, and no view is updated along the way.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ProgressListBinding extends ProgressListBindingBase  {

    /**
     * Two view ids keyed to indices 1 and 2, built in the static block when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364614, 1);
        sViewsWithIds.put(2131363610, 2);
    }

    public ProgressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, ProgressBar ProgressBar, ListView listview) {
        super(bindingComponent, root, ProgressBar, listview);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id, so callers see each set as accepted even though the
     * value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with no observed fields there is no change that would call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
