/*
 * Supplies the main pager's three pages, taking each fragment by position from the list held in
 * the activity's tabsFlow.
 */
package app.ui.binding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galnerel.edit.studio.MainActivity;

import java.util.List;

// 主界面三个页面的 Fragment 适配器
public final class MainPagerAdapter extends FragmentPagerAdapter {
  public final MainActivity activity;


  public MainPagerAdapter(MainActivity activity,FragmentManager fm) {
    // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode.
    super(fm, 1);
    this.activity=activity;
  }

  @Override
  public int getCount() {
    // Fixed at 3, so tabsFlow must hold at least three fragments before the pager asks for pages.
    return 3;
  }

  @Override
  public Fragment getItem(int pos) {
    return ((List<? extends Fragment>)activity.tabsFlow.getValue()).get(pos);
  }
}
