package databinding;

import android.view.View;
import android.widget.ImageView;

import com.galnerel.edit.studio.R;

/** Binding of item_frame, a frame of the frame chooser. */
public class ItemFrameBinding extends BindingBase {
  public final ImageView iv;
  public final View selectedFrom;

  public ItemFrameBinding(View root) {
    super(root);
    iv = root.findViewById(R.id.iv);
    selectedFrom = root.findViewById(R.id.selected_from);
  }
}
