/*
 * Wraps the icon picker's one RecyclerView, found by id in the inflated root; inflate creates the
 * root and the binding together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.R;

/** Binding of lib_icon_preview_layout, the app icon picker. */
public class IconListBinding extends BindingBase {
  public final RecyclerView recyclerView;

  public IconListBinding(View root) {
    super(root);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  public static IconListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the inflater returns the parent, and the lookup searches that
    // instead.
    return new IconListBinding(inflater.inflate(R.layout.lib_icon_preview_layout, parent, attachToParent));
  }
}
