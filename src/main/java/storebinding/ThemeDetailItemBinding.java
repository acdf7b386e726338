/*
 * Holds the one ImageView of an item's data-bound layout and passes the component and root to
 * ViewDataBinding with zero observable fields.
 */
package storebinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A preview picture of a theme's detail list. */
public abstract class ThemeDetailItemBinding extends ViewDataBinding {
    public final ImageView image;

    public ThemeDetailItemBinding(DataBindingComponent bindingComponent, View root, ImageView image) {
        super((Object) bindingComponent, root, 0);
        this.image = image;
    }
}
