/*
 * Holds the four views of a list page, as passed to the constructor. It binds no data and watches
 * no observable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of "fragment_wallpaper_images_ui": favourite button, count, list and title. */
public abstract class ThemeListBindingBase extends ViewDataBinding {
    public final ImageView favoriteButton;
    public final TextView countText;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Views must be passed in this order, because each is stored in the field at the same
     * position.
     */
    public ThemeListBindingBase(DataBindingComponent bindingComponent, View root, ImageView favoriteButton,
            TextView countText, RecyclerView recyclerView, TextView titleText) {
        // With zero local fields, no observable is watched.
        super((Object) bindingComponent, root, 0);
        this.favoriteButton = favoriteButton;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
