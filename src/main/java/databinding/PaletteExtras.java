/*
 * Inflates the icon-preview cell layout and keeps its icon view, found by id under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnerel.edit.studio.R;

/** Binding of lib_item_icon_preview, a cell of the app icon picker. */
public class PaletteExtras extends BindingBase {
  public final ImageView icon;

  public PaletteExtras(View root) {
    super(root);
    icon = root.findViewById(R.id.icon);
  }

  public static PaletteExtras inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, inflate returns parent itself, so icon is searched for under
    // parent.
    return new PaletteExtras(inflater.inflate(R.layout.lib_item_icon_preview, parent, attachToParent));
  }
}
