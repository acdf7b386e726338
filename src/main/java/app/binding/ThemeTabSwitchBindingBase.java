package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovan.theme.store.ThemeTab;

/** Binding of "wallpaper_tab_fragment_layout": tab bar, test-mode toggle, pager, sort and search buttons. */
public abstract class ThemeTabSwitchBindingBase extends ViewDataBinding {
    public final ThemeTab tabs;
    public final SwitchMaterial testToggle;
    public final ViewPager viewPager;
    public final ImageView actionButton;
    public final ImageView searchButton;

    public ThemeTabSwitchBindingBase(DataBindingComponent bindingComponent, View root, ThemeTab tabs,
            SwitchMaterial testToggle, ViewPager viewPager, ImageView actionButton, ImageView searchButton) {
        super((Object) bindingComponent, root, 0);
        this.tabs = tabs;
        this.testToggle = testToggle;
        this.viewPager = viewPager;
        this.actionButton = actionButton;
        this.searchButton = searchButton;
    }
}
