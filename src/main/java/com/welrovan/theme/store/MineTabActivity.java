/*
 * Builds the "mine" screen in code: a vertical layout holding a ThemeTab strip above a ViewPager
 * whose adapter pages over mPages. Four views fill mPages in tab order. A receiver registered at
 * the end of onCreate and unregistered in onDestroy hears theme install, uninstall, apply and
 * data-change actions. selectPage moves the pager and the strip to the same index.
 */
package com.welrovan.theme.store;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.liveeffectlib.wallpaper.MineWallpaperRecyclerView;

import java.util.ArrayList;

import app.controlcenter.events.AppActionReceiver;
import app.theme.ui.MineTabSelectListener;
import app.theme.ui.MineTabSelectListenerAlt;
import app.theme.ui.WallpaperLocalAdapter;
import app.theme.ui.WallpaperLongClickListener;

/**
 * "Mine": my themes, my wallpapers (the pictures saved on the device), live wallpapers and icon
 * packs, one page each, chosen from the tab strip.
 */
public class MineTabActivity extends AppCompatActivity {
    /**
     * The pager's adapter reads both its count and its views from this list, so a page added here
     * needs a tab at the matching index.
     */
    public final ArrayList<View> mPages = new ArrayList<>();
    /**
     * These four pages are kept in fields as well as in mPages.
     */
    public View mFirstPage;
    public View mSecondPage;
    public View mThirdPage;
    public View mFourthPage;
    public ViewPager mViewPager;
    public ThemeTab mTabs;
    public WallpaperLocalView wallpaperView;
    public MineIconPackView iconPackView;
    /** The themes page, told of an applied theme and refreshed when themes come and go. */
    public TabView themeTabView;
    /** True only while the pages refresh. */
    public boolean refreshing;
    public String appliedPackage;
    public MineWallpaperRecyclerView wallpaperRecyclerView;
    /** Refreshes the pages when themes come and go, one is applied or the saved wallpapers change. */
    private final AppActionReceiver themeReceiver = new AppActionReceiver(this, 9);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirstPage = themeTabView = new MineThemeView(this);
        // The themes page loads at once, so its list is filled before it is first shown.
        themeTabView.loadData(null);
        wallpaperView = new WallpaperLocalView(this);
        GridView grid = new GridView(this);
        grid.setNumColumns(getResources().getInteger(com.welrovan.theme.R.integer.wallpaper_local_column_count));
        // The adapter is stored on wallpaperView before the grid uses it, so the page and the grid
        // share one adapter.
        wallpaperView.adapter = new WallpaperLocalAdapter(wallpaperView);
        grid.setAdapter(wallpaperView.adapter);
        grid.setOnItemLongClickListener(new WallpaperLongClickListener(wallpaperView));
        wallpaperView.addView(grid);
        mSecondPage = wallpaperView;
        // The live wallpapers page is a bare TabView with nothing added to it.
        mThirdPage = new TabView(this);
        iconPackView = new MineIconPackView(this);
        mFourthPage = iconPackView;
        mPages.add(mFirstPage);
        mPages.add(mSecondPage);
        mPages.add(mThirdPage);
        mPages.add(mFourthPage);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTabs = new ThemeTab(this, null);
        // Tab indexes 0 to 3 match the positions of the pages in mPages.
        mTabs.addTab(0, getString(com.welrovan.theme.R.string.mine_themes), new MineTabSelectListener(this, 0));
        mTabs.addTab(1, getString(com.welrovan.theme.R.string.mine_wallpapers), new MineTabSelectListenerAlt(this, 1));
        mTabs.addTab(2, getString(com.welrovan.theme.R.string.mine_live_wallpapers), new MineTabSelectListenerAlt(this, 0));
        mTabs.addTab(3, getString(com.welrovan.theme.R.string.mine_icon_packs), new MineTabSelectListener(this, 1));
        // Selecting tab 0 matches the pager, which starts on its first page.
        mTabs.selectTab(0);
        root.addView(mTabs);
        mViewPager = new ViewPager(this);
        // A generated id lets the pager's state be saved with the activity's views.
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its view, because instantiateItem returns the view itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same page views are added and removed as the user pages, never rebuilt. Each
                // view must therefore have no other parent when it is added.
                container.addView(mPages.get(position));
                return mPages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // A height of 0 with weight 1 gives the pager all the space below the tabs.
        root.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        IntentFilter filter = new IntentFilter("com.welrovan.themeaction_installed_theme");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        filter.addAction("action_download_and_apply_theme");
        filter.addAction("action_mine_data_change");
        filter.addAction("action_favorite_data_change");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, themeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(themeReceiver);
        super.onDestroy();
    }

    public void selectPage(int index) {
        // A negative index, such as -1 from a failed lookup, changes nothing.
        if (index >= 0) {
            mViewPager.setCurrentItem(index);
            mTabs.selectTab(index);
        }
    }
}
