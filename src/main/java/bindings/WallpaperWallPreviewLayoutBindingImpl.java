/*
 * Concrete binding for the preview screen. The static table gives mapBindings the slot of each
 * view id. The constructor hands the found views up to the base class and adds the loading view by
 * a direct search under the root. A one-bit dirty flag tracks pending rebinds, and with no
 * variables executeBindings only clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midelor.wallpaperwall.R;
import com.midelor.wallpaperwall.views.WallGLSurfaceView;

/**
 * Slot table of the mapper: the root is slot 0, the views below follow in this order. The loading
 * view is not a slot; it is looked up under the root.
 */
public class WallpaperWallPreviewLayoutBindingImpl extends WallpaperWallPreviewLayoutBinding {
    /**
     * Fifteen slots follow the root. The scroll view, content layout, interval layout and interval
     * title each take a slot, but the base class keeps no field for them.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray(15);

    static {
        viewsWithIds.put(R.id.surfaceView, 1);
        viewsWithIds.put(R.id.backButton, 2);
        viewsWithIds.put(R.id.addButton, 3);
        viewsWithIds.put(R.id.scrollView, 4);
        viewsWithIds.put(R.id.contentLayout, 5);
        viewsWithIds.put(R.id.countText, 6);
        viewsWithIds.put(R.id.wallpaperList, 7);
        viewsWithIds.put(R.id.intervalLayout, 8);
        viewsWithIds.put(R.id.intervalTitle, 9);
        viewsWithIds.put(R.id.intervalGroup, 10);
        viewsWithIds.put(R.id.interval10Min, 11);
        viewsWithIds.put(R.id.interval30Min, 12);
        viewsWithIds.put(R.id.interval1Hour, 13);
        viewsWithIds.put(R.id.interval12Hour, 14);
        viewsWithIds.put(R.id.bottomLayout, 15);
    }

    public long dirtyFlags;

    public WallpaperWallPreviewLayoutBindingImpl(DataBindingComponent component, View root, TextView addButton,
            RadioGroup intervalGroup, LinearLayout bottomLayout, RadioButton interval10Min,
            RadioButton interval12Hour, RadioButton interval1Hour, RadioButton interval30Min,
            RecyclerView wallpaperList, TextView countText, TextView backButton, WallGLSurfaceView surfaceView) {
        // The loading view is looked up once, while the constructor runs. If the layout has no
        // view with that id, the field is null.
        super(component, root, addButton, intervalGroup, bottomLayout, interval10Min, interval12Hour, interval1Hour,
                interval30Min, wallpaperList, countText, backButton, surfaceView, root.findViewById(R.id.loadingView));
    }

    /** Opens the slot mapping to the module's mapper. */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock pairs with the locked read in hasPendingBindings and the
        // locked clear in executeBindings.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
