/*
 * ViewPager listener that keeps ThemeMineFragment's tab highlight in step with swipes by passing
 * each newly selected page index to selectTab; scroll events are ignored.
 */
package app.theme.preview;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ThemeMineFragment owner;

    public PageChangeListener(ThemeMineFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
    }

    @Override
    public final void onPageSelected(final int n) {
        owner.selectTab(n);
    }
}
