/*
 * Keeps the studio home's list, content area and the create and apply buttons, each found by id
 * once in the inflated root when the binding is built.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.R;

/** Binding of lib_home_activity_layout, the icon studio's home. */
public class HomeBinding extends BindingBase {
  public final RecyclerView recyclerView;
  public final View contentView;
  public final View createButton;
  public final View applyButton;

  public HomeBinding(View root) {
    super(root);
    recyclerView = root.findViewById(R.id.recycler_view);
    contentView = root.findViewById(R.id.content_view);
    createButton = root.findViewById(R.id.btn_create);
    applyButton = root.findViewById(R.id.btn_apply);
  }
}
