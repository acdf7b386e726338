/*
 * Holds the views of a layout that has a radio group, four radio buttons and their container. The
 * constructor only stores the views it is given. Reading and setting the checked choice is left to
 * subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A group of four choices.
 */
public abstract class RadioGroupBindingBase extends ViewDataBinding {
   public final AppCompatRadioButton firstButton;
   public final AppCompatRadioButton secondButton;
   public final RadioGroup radioGroup;
   public final ConstraintLayout container;
   public final AppCompatRadioButton thirdButton;
   public final AppCompatRadioButton fourthButton;
   /**
    * The group and container come between the second and third buttons, so any subclass or caller
    * must pass the views in exactly this order.
    */
   public RadioGroupBindingBase(DataBindingComponent bindingComponent, View root,
       AppCompatRadioButton firstButton, AppCompatRadioButton secondButton, RadioGroup radioGroup,
       ConstraintLayout container, AppCompatRadioButton thirdButton, AppCompatRadioButton fourthButton) {
     // Zero local fields, so no observable is watched.
     super((Object) bindingComponent, root, 0);
     this.firstButton = firstButton;
     this.secondButton = secondButton;
     this.radioGroup = radioGroup;
     this.container = container;
     this.thirdButton = thirdButton;
     this.fourthButton = fourthButton;
   }
}
