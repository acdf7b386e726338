package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovan.theme.store.ThemeTab;

/**
 * Binding of the tabbed store pages ("fragment_tabed_list", "mine_fragment"): the tab bar, the
 * test directory spinner and test-mode switch, the sort and search buttons, and the pager.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
    public final ThemeTab tabBar;
    public final Spinner testDirSpinner;
    public final SwitchMaterial testModeSwitch;
    public final ImageView actionButton;
    public final ImageView themeSearch;
    public final ViewPager viewPager;

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root, ThemeTab tabBar,
            Spinner testDirSpinner, SwitchMaterial testModeSwitch, ImageView actionButton, ImageView themeSearch,
            ViewPager viewPager) {
        super((Object) bindingComponent, root, 0);
        this.tabBar = tabBar;
        this.testDirSpinner = testDirSpinner;
        this.testModeSwitch = testModeSwitch;
        this.actionButton = actionButton;
        this.themeSearch = themeSearch;
        this.viewPager = viewPager;
    }
}
