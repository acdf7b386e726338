package com.welrovan.theme.store;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/** The "mine" tab: my themes, wallpapers, live wallpapers and icon packs, one page each. */
public class MineTabActivity extends AppCompatActivity {
    public final ArrayList<View> mPages = new ArrayList<>();
    public View mFirstPage;
    public View mSecondPage;
    public View mThirdPage;
    public View mFourthPage;
    public ViewPager mViewPager;

    public void selectPage(int index) {
        if (mViewPager != null && index >= 0) {
            mViewPager.setCurrentItem(index);
        }
    }
}
