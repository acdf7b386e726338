/*
 * Concrete binding for the list container layout: the content View and RecyclerView live in
 * ListContainerBinding, and this class adds only the rebind bookkeeping. A single flag drives it;
 * invalidateAll marks it and calls requestRebind, hasPendingBindings checks it, and
 * executeBindings zeroes it, each under synchronized(this) so no reader sees a partly written
 * long.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 extends ListContainerBinding  {

    /**
     * Indices 1 and 2 for two view ids; the map is static and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363148, 1);
        sViewsWithIds.put(2131364378, 2);
    }

    public RecyclerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, View contentView, RecyclerView recyclerView) {
        super(bindingComponent, root, contentView, recyclerView);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the entire bind step, after which hasPendingBindings returns false
     * until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
