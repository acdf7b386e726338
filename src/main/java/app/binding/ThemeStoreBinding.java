/*
 * Concrete binding for the theme store screen, forwarding an app bar, a RecyclerView, a
 * CustomRecyclerView, an ImageView, three TextViews, a DownloadProgressButton, a ConstraintLayout
 * and two plain Views to ThemeStoreBase. It binds no data: a dirty flag is raised by invalidateAll
 * together with requestRebind, read by hasPendingBindings and lowered by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.CustomRecyclerView;
import com.welrovan.theme.store.view.ThemeAppBarLayout;
import com.liveeffectlib.views.DownloadProgressButton;

public final class ThemeStoreBinding extends ThemeStoreBase  {

    /**
     * Fifteen view ids keyed to indices 1 to 15; some ids also appear in the other bindings'
     * tables under different indices, so an index only has meaning within its own class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362830, 1);
        sViewsWithIds.put(2131364351, 2);
        sViewsWithIds.put(2131364358, 3);
        sViewsWithIds.put(2131364385, 4);
        sViewsWithIds.put(2131363117, 5);
        sViewsWithIds.put(2131363115, 6);
        sViewsWithIds.put(2131363718, 7);
        sViewsWithIds.put(2131363719, 8);
        sViewsWithIds.put(2131362332, 9);
        sViewsWithIds.put(2131361815, 10);
        sViewsWithIds.put(2131364411, 11);
        sViewsWithIds.put(2131362540, 12);
        sViewsWithIds.put(2131362498, 13);
        sViewsWithIds.put(2131362337, 14);
        sViewsWithIds.put(2131363610, 15);
    }

    /**
     * Eleven views are passed on by position; the three TextViews and the two Views share types,
     * so a reordering here would compile and silently bind the wrong view.
     */
    public ThemeStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, ThemeAppBarLayout appBarLayout, RecyclerView recyclerView, View firstView, CustomRecyclerView customRecyclerView, ImageView imageView, TextView firstText, DownloadProgressButton downloadButton, View secondView, ConstraintLayout constraintLayout, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, appBarLayout, recyclerView, firstView, customRecyclerView, imageView, firstText, downloadButton, secondView, constraintLayout, secondText, thirdText);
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
     * Ignores both arguments and returns true, so no variable set on this binding has any effect
     * on the views.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; because it shares the lock with invalidateAll, a concurrent
     * invalidation either lands before the reset and is cleared, or after it and stays pending.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
