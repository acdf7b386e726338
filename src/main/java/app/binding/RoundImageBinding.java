/*
 * Concrete binding for a layout with a RoundImageView, two ImageViews, a LinearLayout and two
 * TextViews, all handed to ThemeLatestItemBinding in the constructor. State is a dirty flag set to
 * 1 by invalidateAll, which also requests a rebind, and set back to 0 by executeBindings;
 * hasPendingBindings reports whether it is non-zero. No view properties are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.liveeffectlib.views.RoundImageView;

public final class RoundImageBinding extends ThemeLatestItemBinding  {

    /**
     * Seven view ids mapped to indices 1 through 7, populated once in the static initializer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362961, 1);
        sViewsWithIds.put(2131363600, 2);
        sViewsWithIds.put(2131362489, 3);
        sViewsWithIds.put(2131364358, 4);
        sViewsWithIds.put(2131364354, 5);
        sViewsWithIds.put(2131364355, 6);
        sViewsWithIds.put(2131364356, 7);
    }

    /**
     * The views are forwarded by position to ThemeLatestItemBinding, so swapping the two
     * ImageViews or the two TextViews here would swap them in the base fields without a compile
     * error.
     */
    public RoundImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, RoundImageView roundImageView, ImageView firstImage, LinearLayout layout, ImageView secondImage, TextView firstText, TextView secondText) {
        super(bindingComponent, root, roundImageView, firstImage, layout, secondImage, firstText, secondText);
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
        // The lock matters because mDirtyFlags is a long, whose reads and writes are not
        // guaranteed atomic without it.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
