/*
 * Concrete data-binding class for a layout holding a LinearLayout and a DownloadProgressButton,
 * whose view fields live in LayoutButtonBinding. Its whole rebind cycle is a single dirty flag:
 * invalidateAll sets it and asks the framework to rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.liveeffectlib.views.DownloadProgressButton;

public final class DownloadButtonBinding extends LayoutButtonBinding  {

    /**
     * Maps a layout view id to this binding's index for that view; filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363610, 1);
    }

    public DownloadButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, LinearLayout layout, DownloadProgressButton downloadButton) {
        super(bindingComponent, root, layout, downloadButton);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks the binding dirty until executeBindings resets it.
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
     * Accepts any variable id and value, stores nothing, and always returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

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
