/*
 * Abstract binding base that exposes an icon, a ThemeTab strip and a ViewPager as final fields set
 * once in the constructor. It passes zero local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.ThemeTab;

public abstract class LiveWallpaperBindingBase extends ViewDataBinding {
   public final ImageView icon;
   public final ThemeTab themeTab;
   public final ViewPager viewPager;

   public LiveWallpaperBindingBase(DataBindingComponent bindingComponent, View root,
       ImageView icon, ThemeTab themeTab, ViewPager viewPager) {
     super((Object) bindingComponent, root, 0);
     this.icon = icon;
     this.themeTab = themeTab;
     this.viewPager = viewPager;
   }
}
