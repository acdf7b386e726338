/*
 * Finds the stroke panel's switch, colour button and two sliders by id, once, under root. The ids
 * enabled_switch, color_button and opacity_slider also appear in the shadow panel's binding, so
 * each binding must be given its own panel's root.
 */
package databinding;

import android.view.View;
import android.widget.CompoundButton;

import com.galnerel.edit.studio.R;
import com.galnerel.edit.studio.views.SeekbarContainerView;

/** Binding of lib_stroke_bottom_container, the stroke panel. */
public class StrokeBinding extends BindingBase {
  public final CompoundButton enabledSwitch;
  public final View button;
  public final SeekbarContainerView widthSlider;
  public final SeekbarContainerView opacitySlider;

  public StrokeBinding(View root) {
    super(root);
    enabledSwitch = root.findViewById(R.id.enabled_switch);
    button = root.findViewById(R.id.color_button);
    widthSlider = root.findViewById(R.id.width_slider);
    opacitySlider = root.findViewById(R.id.opacity_slider);
  }
}
