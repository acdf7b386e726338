/*
 * Finds the shadow panel's switches, colour button and four sliders by id, once, under root, so
 * callers reach them as final fields; any id missing from that tree leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.CompoundButton;

import com.galnerel.edit.studio.R;
import com.galnerel.edit.studio.views.SeekbarContainerView;

/** Binding of lib_shadow_bottom_container, the shadow panel. */
public class ShadowBinding extends BindingBase {
  public final CompoundButton enabledSwitch;
  public final View inStrokeLayout;
  public final CompoundButton inStrokeSwitch;
  public final View button;
  public final SeekbarContainerView offsetXSlider;
  public final SeekbarContainerView offsetYSlider;
  public final SeekbarContainerView opacitySlider;
  public final SeekbarContainerView radiusSlider;

  public ShadowBinding(View root) {
    super(root);
    enabledSwitch = root.findViewById(R.id.enabled_switch);
    inStrokeLayout = root.findViewById(R.id.in_stroke_layout);
    inStrokeSwitch = root.findViewById(R.id.in_stroke_switch);
    // The field button holds the view with id color_button; the stroke panel's binding reads the
    // same id, each under its own root.
    button = root.findViewById(R.id.color_button);
    offsetXSlider = root.findViewById(R.id.offset_x_slider);
    offsetYSlider = root.findViewById(R.id.offset_y_slider);
    opacitySlider = root.findViewById(R.id.opacity_slider);
    radiusSlider = root.findViewById(R.id.radius_slider);
  }
}
