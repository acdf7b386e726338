package databinding;

import android.view.View;

import com.galnerel.edit.studio.R;

/** Binding of lib_color_swatch: the colour a panel edits and the button that changes it. */
public class SwatchBinding extends BindingBase {
  public final View colorPreview;
  public final View colorButton;

  public SwatchBinding(View root) {
    super(root);
    colorPreview = root.findViewById(R.id.color_preview);
    colorButton = root.findViewById(R.id.color_button);
  }
}
