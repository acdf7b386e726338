/*
 * Keeps one icon pack row's preview image and title, found by id in its root; inflate builds the
 * row from item_icon_config.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnerel.edit.studio.R;

/** Binding of item_icon_config, an icon pack of the studio's home list. */
public class ItemBinding extends BindingBase {
  public final ImageView preview;
  public final TextView title;

  public ItemBinding(View root) {
    super(root);
    // Both lookups fail a cast if the ids hold other view types, and give null if the ids are
    // absent.
    preview = root.findViewById(R.id.preview_image);
    title = root.findViewById(R.id.title);
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ItemBinding(inflater.inflate(R.layout.item_icon_config, parent, attachToParent));
  }
}
