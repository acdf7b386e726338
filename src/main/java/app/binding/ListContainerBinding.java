/*
 * Abstract base binding holding a content View and a RecyclerView from a list layout as final
 * fields assigned in the constructor; RecyclerBinding2 extends it with the dirty-flag rebind
 * logic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends  ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final RecyclerView recyclerView;
    public ListContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, View contentView, RecyclerView recyclerView) {
        // Zero local fields means no observable objects are registered, so field-change callbacks
        // have nothing to report.
        super((Object) bindingComponent, root, 0);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }
}
