/*
 * Holds direct references to the views of an icon-shape settings layout: a preview image and its
 * container, several containers, a top bar, an enable switch, an options grid, a label and 44
 * shape radio buttons. The constructor hands the binding component and root view to
 * ViewDataBinding and stores each passed view in a public final field. Subclasses supply the
 * binding behaviour itself. Callers reach the views through these fields instead of looking them
 * up by ID.
 */
package app.iconshape.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass that passes every view in the constructor's
 * positional order.
 */
public abstract class IconShapeSettingBinding extends ViewDataBinding {
    /**
     * The fields are final and are set only in the constructor, so a binding always refers to the
     * views it was created with.
     */
    public final ImageView previewImage;
    public final FrameLayout previewContainer;
    public final LinearLayout shapeListLayout;
    public final LinearLayout styleLayout;
    public final RelativeLayout topBar;
    public final SwitchCompat enableSwitch;
    public final LinearLayout optionsLayout;
    /**
     * Each shapeRadio field refers to one radio button. The numbers 1 to 44 follow the
     * constructor's positions.
     */
    public final RadioButton shapeRadio1;
    public final RadioButton shapeRadio2;
    public final RadioButton shapeRadio3;
    public final RadioButton shapeRadio4;
    public final RadioButton shapeRadio5;
    public final RadioButton shapeRadio6;
    public final RadioButton shapeRadio7;
    public final RadioButton shapeRadio8;
    public final RadioButton shapeRadio9;
    public final RadioButton shapeRadio10;
    public final RadioButton shapeRadio11;
    public final RadioButton shapeRadio12;
    public final RadioButton shapeRadio13;
    public final RadioButton shapeRadio14;
    public final RadioButton shapeRadio15;
    public final RadioButton shapeRadio16;
    public final RadioButton shapeRadio17;
    public final RadioButton shapeRadio18;
    public final RadioButton shapeRadio19;
    public final RadioButton shapeRadio20;
    public final RadioButton shapeRadio21;
    public final RadioButton shapeRadio22;
    public final RadioButton shapeRadio23;
    public final RadioButton shapeRadio24;
    public final RadioButton shapeRadio25;
    public final RadioButton shapeRadio26;
    public final RadioButton shapeRadio27;
    public final RadioButton shapeRadio28;
    public final RadioButton shapeRadio29;
    /**
     * Declared between shapeRadio29 and shapeRadio30 to match the constructor's parameter order,
     * not the layout order.
     */
    public final GridLayout optionsGrid;
    public final RadioButton shapeRadio30;
    public final RadioButton shapeRadio31;
    public final RadioButton shapeRadio32;
    public final RadioButton shapeRadio33;
    public final RadioButton shapeRadio34;
    public final RadioButton shapeRadio35;
    /**
     * The only TextView, taken between shapeRadio35 and shapeRadio36.
     */
    public final TextView label;
    public final RadioButton shapeRadio36;
    public final RadioButton shapeRadio37;
    public final RadioButton shapeRadio38;
    public final RadioButton shapeRadio39;
    public final RadioButton shapeRadio40;
    public final RadioButton shapeRadio41;
    public final RadioButton shapeRadio42;
    public final RadioButton shapeRadio43;
    public final RadioButton shapeRadio44;

    /**
     * The parameters are positional and many share a type. Swapping two RadioButton arguments
     * still compiles but binds the wrong view to a field.
     */
    public IconShapeSettingBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, SwitchCompat switchCompat, LinearLayout linearLayout3, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, RadioButton radioButton9, RadioButton radioButton10, RadioButton radioButton11, RadioButton radioButton12, RadioButton radioButton13, RadioButton radioButton14, RadioButton radioButton15, RadioButton radioButton16, RadioButton radioButton17, RadioButton radioButton18, RadioButton radioButton19, RadioButton radioButton20, RadioButton radioButton21, RadioButton radioButton22, RadioButton radioButton23, RadioButton radioButton24, RadioButton radioButton25, RadioButton radioButton26, RadioButton radioButton27, RadioButton radioButton28, RadioButton radioButton29, GridLayout gridLayout, RadioButton radioButton30, RadioButton radioButton31, RadioButton radioButton32, RadioButton radioButton33, RadioButton radioButton34, RadioButton radioButton35, TextView textView, RadioButton radioButton36, RadioButton radioButton37, RadioButton radioButton38, RadioButton radioButton39, RadioButton radioButton40, RadioButton radioButton41, RadioButton radioButton42, RadioButton radioButton43, RadioButton radioButton44) {
        // The final 0 is ViewDataBinding's count of locally observed fields, so no observable
        // field is tracked for change callbacks.
        super((Object) dataBindingComponent, view, 0);
        this.previewImage = imageView;
        this.previewContainer = frameLayout;
        this.shapeListLayout = linearLayout;
        this.styleLayout = linearLayout2;
        this.topBar = relativeLayout;
        this.enableSwitch = switchCompat;
        this.optionsLayout = linearLayout3;
        // The radio buttons are assigned in argument order: radioButton maps to shapeRadio1 and
        // radioButton44 maps to shapeRadio44.
        this.shapeRadio1 = radioButton;
        this.shapeRadio2 = radioButton2;
        this.shapeRadio3 = radioButton3;
        this.shapeRadio4 = radioButton4;
        this.shapeRadio5 = radioButton5;
        this.shapeRadio6 = radioButton6;
        this.shapeRadio7 = radioButton7;
        this.shapeRadio8 = radioButton8;
        this.shapeRadio9 = radioButton9;
        this.shapeRadio10 = radioButton10;
        this.shapeRadio11 = radioButton11;
        this.shapeRadio12 = radioButton12;
        this.shapeRadio13 = radioButton13;
        this.shapeRadio14 = radioButton14;
        this.shapeRadio15 = radioButton15;
        this.shapeRadio16 = radioButton16;
        this.shapeRadio17 = radioButton17;
        this.shapeRadio18 = radioButton18;
        this.shapeRadio19 = radioButton19;
        this.shapeRadio20 = radioButton20;
        this.shapeRadio21 = radioButton21;
        this.shapeRadio22 = radioButton22;
        this.shapeRadio23 = radioButton23;
        this.shapeRadio24 = radioButton24;
        this.shapeRadio25 = radioButton25;
        this.shapeRadio26 = radioButton26;
        this.shapeRadio27 = radioButton27;
        this.shapeRadio28 = radioButton28;
        this.shapeRadio29 = radioButton29;
        this.optionsGrid = gridLayout;
        this.shapeRadio30 = radioButton30;
        this.shapeRadio31 = radioButton31;
        this.shapeRadio32 = radioButton32;
        this.shapeRadio33 = radioButton33;
        this.shapeRadio34 = radioButton34;
        this.shapeRadio35 = radioButton35;
        this.label = textView;
        this.shapeRadio36 = radioButton36;
        this.shapeRadio37 = radioButton37;
        this.shapeRadio38 = radioButton38;
        this.shapeRadio39 = radioButton39;
        this.shapeRadio40 = radioButton40;
        this.shapeRadio41 = radioButton41;
        this.shapeRadio42 = radioButton42;
        this.shapeRadio43 = radioButton43;
        this.shapeRadio44 = radioButton44;
    }
}
