package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovan.theme.store.ThemeTab;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A tabbed store page: the tab strip, its pager and the action buttons on top (the themes tab adds the test-build spinner and switch).
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
   public final ThemeTab tabBar;
   public final Spinner testDirSpinner;
   public final Spinner themeSpinner;
   public final SwitchMaterial testModeSwitch;
   public final ImageView actionButton;
   public final ImageView themeSearch;
   public final View topActionButton;
   public final View topActionLayout;
   public final ViewPager viewPager;
   public MineFragmentBinding(DataBindingComponent bindingComponent, View root,
       ThemeTab tabBar, Spinner testDirSpinner, SwitchMaterial testModeSwitch, ImageView actionButton,
       ImageView themeSearch, ViewPager viewPager) {
     // Zero local fields, so no observable is watched.
     super((Object) bindingComponent, root, 0);
     this.tabBar = tabBar;
     this.testDirSpinner = testDirSpinner;
     this.themeSpinner = testDirSpinner;
     this.testModeSwitch = testModeSwitch;
     this.actionButton = actionButton;
     this.themeSearch = themeSearch;
     this.topActionButton = actionButton;
     this.topActionLayout = themeSearch;
     this.viewPager = viewPager;
   }
}
