/*
 * Keeps the tab row in step with the pager: when a page is selected, the tab at the same index is
 * selected. Scroll callbacks do nothing.
 */
package app.ui.binding;

import com.google.android.material.tabs.TabLayout;
import com.galnerel.edit.studio.MainActivity;

import databinding.ActivityBinding;

// 页面切换时选中对应的 Tab
public final class TabPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
  public final MainActivity activity;


  public TabPageChangeListener(MainActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onPageScrollStateChanged(int p0) {
  }

  @Override
  public void onPageScrolled(int p0,float p1,int p2) {
  }

  @Override
  public void onPageSelected(int p0) {
    ActivityBinding binding = activity.getBinding();
    // The page index is used directly as the tab index, so pages and tabs must be in the same
    // order.
    TabLayout.Tab tab = activity.getBinding().tabLayout.getTabAt(p0);
    binding.tabLayout.selectTab(tab);
  }
}
