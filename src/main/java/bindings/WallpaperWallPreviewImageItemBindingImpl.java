/*
 * Binding for one preview image item. Its two views are passed in by the caller. One dirty flag
 * tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it, both
 * under this object's lock. With no variables or observed fields, a rebind does nothing but clear
 * the flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midelor.wallpaperwall.R;

/** Views of layout wallpaper_wall_preview_image_item: the root is slot 0. It declares no variables. */
public class WallpaperWallPreviewImageItemBindingImpl extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills. The capacity of 2
     * matches the two child ids, since slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray(2);

    static {
        viewsWithIds.put(R.id.wallpaperImage, 1);
        viewsWithIds.put(R.id.selectedMark, 2);
    }

    public final ImageView imageView;
    public final ShapeableImageView shapeableImageView;
    public long dirtyFlags;

    public WallpaperWallPreviewImageItemBindingImpl(DataBindingComponent component, View root, ImageView imageView,
            ShapeableImageView shapeableImageView) {
        super(component, root, 0);
        this.imageView = imageView;
        this.shapeableImageView = shapeableImageView;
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
        // The flag is written under the same lock that hasPendingBindings reads it with and
        // executeBindings clears it with.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the library to schedule executeBindings, which clears the flag again.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
