/*
 * Holds the colour tab's views, each found by id once in the constructor. The eight radio buttons
 * offer the colour styles. The two seek bars pick a hue and then an opacity, and each reports
 * every touch through its own callback, f or d. Nothing is rebound later, since the base binding
 * has no variables.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.model.creative.launcher.R;
import com.model.creative.launcher.dialog.AlphaSeekBar;
import com.model.creative.launcher.dialog.HueSeekBar;

/** The colour tab of the colour-icon sheet: the colour styles and the colour picker. */
public abstract class TabColorContentBinding extends LauncherBinding {
    /**
     * Parent of the eight colour-style buttons that follow.
     */
    public final RadioGroup colorIconRadioGroup;
    public final RadioButton darkIcon;
    public final RadioButton rainbowIcon;
    public final RadioButton colorfulIcon;
    public final RadioButton freshIcon;
    public final RadioButton morandiIcon;
    public final RadioButton macaronIcon;
    public final RadioButton unicolorIcon;
    public final RadioButton defaultIcon;
    public final LinearLayout colorContainer;
    /**
     * Typed only as View, so any use beyond View methods needs a cast.
     */
    public final View horizontalContainer;
    public final View colorPickerView;
    /**
     * A touch sends the colour at the touched hue and its saturation g through f.
     */
    public final HueSeekBar hueSeekbar;
    /**
     * A touch sends colour h through d, with opacity from 0 at the left edge to 255 at the right.
     */
    public final AlphaSeekBar alphaSeekbar;

    protected TabColorContentBinding(DataBindingComponent component, View root) {
        super(component, root);
        colorIconRadioGroup = root.findViewById(R.id.color_icon_radio_group);
        darkIcon = root.findViewById(R.id.dark_icon);
        rainbowIcon = root.findViewById(R.id.rainbow_icon);
        colorfulIcon = root.findViewById(R.id.colorful_icon);
        freshIcon = root.findViewById(R.id.fresh_icon);
        morandiIcon = root.findViewById(R.id.morandi_icon);
        macaronIcon = root.findViewById(R.id.macaron_icon);
        unicolorIcon = root.findViewById(R.id.unicolor_icon);
        defaultIcon = root.findViewById(R.id.default_icon);
        colorContainer = root.findViewById(R.id.color_container);
        horizontalContainer = root.findViewById(R.id.horizontal_container);
        colorPickerView = root.findViewById(R.id.color_picker_view);
        hueSeekbar = root.findViewById(R.id.hue_seekbar);
        alphaSeekbar = root.findViewById(R.id.alpha_seekbar);
    }

    /**
     * If the view is already bound, the binding recorded by setRootTag is returned. Otherwise
     * DataBindingUtil builds one from the layout tag, and the cast fails if that layout's binding
     * is some other type.
     */
    public static TabColorContentBinding bind(View view) {
        return (TabColorContentBinding) DataBindingUtil.bind(view);
    }
}
