/*
 * Keeps the four views of one decoration list cell, found by id once in its inflated root as the
 * binding is built.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import com.galnerel.edit.studio.R;

/** Binding of lib_decoration_display_item, a cell of the decoration list. */
public class DecorationListItemBinding extends BindingBase {
  public final ImageView image;
  public final View selectionIndicator;
  public final View actionButton;
  public final View addButton;

  public DecorationListItemBinding(View root) {
    super(root);
    image = root.findViewById(R.id.image);
    selectionIndicator = root.findViewById(R.id.selection_indicator);
    actionButton = root.findViewById(R.id.action_button);
    addButton = root.findViewById(R.id.add_button);
  }
}
