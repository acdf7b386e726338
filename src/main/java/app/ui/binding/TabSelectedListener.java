package app.ui.binding;

import com.google.android.material.tabs.TabLayout;
import com.galnerel.edit.studio.MainActivity;

// 选中 Tab 时切换到对应的页面
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
  public final MainActivity activity;

  public TabSelectedListener(MainActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Tab position is used as the page index, so tabs and pages must stay in the same order.
    activity.getBinding().viewPager.setCurrentItem(tab.getPosition());
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
