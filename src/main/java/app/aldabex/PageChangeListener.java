package app.aldabex;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Marks the page indicator of the page shown as selected, and only that one.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final LinearLayout indicators;

    public PageChangeListener(LinearLayout indicators) {
        this.indicators = indicators;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            indicators.getChildAt(i).setSelected(i == position);
        }
    }
}
