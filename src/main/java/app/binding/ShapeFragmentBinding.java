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
 * The icon customizer: the shapes' pager with its page dots, the preview icons, the light/dark
 * and shape-mode choices, tint, colour and scale, and the close and confirm buttons.
 */
public abstract class ShapeFragmentBinding extends ViewDataBinding {
   public final RadioButton darkRadio;
   public final ImageView closeButton;
   public final ImageView confirmButton;
   public final ConstraintLayout contentContainer;
   public final RadioButton lightRadio;
   public final RecyclerView previewList;
   public final RecyclerView recyclerView;
   public final TextView shapeModeTitle;
   public final TextView tintTitle;
   public final ViewPager2 shapePager;
   public final LinearLayout pageIndicator;
   public final LinearLayout indicatorLayout;
   public final AppCompatRadioButton colorPickerButton;
   public final RadioGroup tintGroup;
   public final RadioGroup modeGroup;
   public final AppCompatSeekBar scaleSeekBar;
   public final AppCompatRadioButton colorTitle;
   public final AppCompatRadioButton scaleTitle;
   public final AppCompatRadioButton tintPanel;
   public final AppCompatRadioButton scalePanel;

   public ShapeFragmentBinding(DataBindingComponent bindingComponent, View root,
       RadioButton darkRadio, ImageView closeButton, ImageView confirmButton,
       ConstraintLayout contentContainer, RadioButton lightRadio, RecyclerView previewList,
       TextView shapeModeTitle, TextView tintTitle, ViewPager2 shapePager, LinearLayout pageIndicator,
       AppCompatRadioButton colorPickerButton, RadioGroup tintGroup, RadioGroup modeGroup,
       AppCompatSeekBar scaleSeekBar, AppCompatRadioButton colorTitle, AppCompatRadioButton scaleTitle,
       AppCompatRadioButton tintPanel, AppCompatRadioButton scalePanel) {
     // Zero local fields, so no observable is watched.
     super((Object) bindingComponent, root, 0);
     this.darkRadio = darkRadio;
     this.closeButton = closeButton;
     this.confirmButton = confirmButton;
     this.contentContainer = contentContainer;
     this.lightRadio = lightRadio;
     this.previewList = previewList;
     this.recyclerView = previewList;
     this.shapeModeTitle = shapeModeTitle;
     this.tintTitle = tintTitle;
     this.shapePager = shapePager;
     this.pageIndicator = pageIndicator;
     this.indicatorLayout = pageIndicator;
     this.colorPickerButton = colorPickerButton;
     this.tintGroup = tintGroup;
     this.modeGroup = modeGroup;
     this.scaleSeekBar = scaleSeekBar;
     this.colorTitle = colorTitle;
     this.scaleTitle = scaleTitle;
     this.tintPanel = tintPanel;
     this.scalePanel = scalePanel;
   }
}
