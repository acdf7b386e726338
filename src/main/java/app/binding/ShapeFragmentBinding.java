/*
 * Holds the views of the icon customizer's layout, each passed to the constructor and stored once.
 * It binds no data and watches no observable. The shape pager and page indicator match the
 * ViewPager2 and LinearLayout types that PageChangeListener works with, and the radio groups hold
 * the light/dark and tint choices.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of "shape_fragment", the icon customizer: preview list, shape pages and their dots,
 * light/dark and tint groups, colour button, scale bar, the section titles and panels, and the
 * close and confirm buttons.
 */
public abstract class ShapeFragmentBinding extends ViewDataBinding {
    public final RadioButton darkRadio;
    public final ImageView closeButton;
    public final ImageView confirmButton;
    public final ConstraintLayout contentContainer;
    public final RadioButton lightRadio;
    public final RecyclerView previewList;
    public final TextView scaleTitle;
    public final TextView shapeModeTitle;
    /**
     * A ViewPager2, the pager type that PageChangeListener's callback is registered on.
     */
    public final ViewPager2 shapePager;
    /**
     * A LinearLayout, the type PageChangeListener walks: it selects only the child whose index
     * equals the page shown, so showing page 2 selects the third child.
     */
    public final LinearLayout pageIndicator;
    public final AppCompatRadioButton colorPickerButton;
    public final RadioGroup modeGroup;
    public final RadioGroup tintGroup;
    public final AppCompatSeekBar scaleSeekBar;
    /**
     * Stored as a plain View although the constructor takes an AppCompatRadioButton, so code that
     * needs radio-button methods must cast it. The same holds for the next three fields.
     */
    public final View colorTitle;
    public final View scalePanel;
    public final View tintPanel;
    public final View tintTitle;

    /**
     * Views must be passed in exactly this parameter order, because each one is stored in the
     * field at the same position.
     */
    public ShapeFragmentBinding(DataBindingComponent bindingComponent, View root, RadioButton darkRadio,
            ImageView closeButton, ImageView confirmButton, ConstraintLayout contentContainer, RadioButton lightRadio,
            RecyclerView previewList, TextView scaleTitle, TextView shapeModeTitle, ViewPager2 shapePager,
            LinearLayout pageIndicator, AppCompatRadioButton colorPickerButton, RadioGroup modeGroup,
            RadioGroup tintGroup, AppCompatSeekBar scaleSeekBar, AppCompatRadioButton colorTitle,
            AppCompatRadioButton scalePanel, AppCompatRadioButton tintPanel, AppCompatRadioButton tintTitle) {
        // The 0 is the number of local fields, so no observable is watched and nothing is re-bound
        // on a data change.
        super((Object) bindingComponent, root, 0);
        this.darkRadio = darkRadio;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.contentContainer = contentContainer;
        this.lightRadio = lightRadio;
        this.previewList = previewList;
        this.scaleTitle = scaleTitle;
        this.shapeModeTitle = shapeModeTitle;
        this.shapePager = shapePager;
        this.pageIndicator = pageIndicator;
        this.colorPickerButton = colorPickerButton;
        this.modeGroup = modeGroup;
        this.tintGroup = tintGroup;
        this.scaleSeekBar = scaleSeekBar;
        this.colorTitle = colorTitle;
        this.scalePanel = scalePanel;
        this.tintPanel = tintPanel;
        this.tintTitle = tintTitle;
    }
}
