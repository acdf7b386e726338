/*
 * Abstract base binding that holds the two views of a button layout, a LinearLayout and a
 * DownloadProgressButton, as public final fields set once in the constructor; subclasses such as
 * DownloadButtonBinding supply the rebind logic.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liveeffectlib.views.DownloadProgressButton;

public abstract class LayoutButtonBinding extends  ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final DownloadProgressButton downloadButton;
    public LayoutButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, LinearLayout layout, DownloadProgressButton downloadButton) {
        // The trailing 0 tells ViewDataBinding there are no observable local fields to track.
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
        this.downloadButton = downloadButton;
    }
}
