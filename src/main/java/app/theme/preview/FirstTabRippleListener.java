/*
 * Ripple-completion callback for ThemeMineFragment: when the ripple on a tab view finishes, index
 * 0 selects tab 0 and any other index selects tab 2.
 */
package app.theme.preview;

import app.theme.ui.RippleCompleteListener;

import com.welrovan.theme.store.RippleView;

public final class FirstTabRippleListener implements RippleCompleteListener {
    /**
     * Only 0 is told apart here; every other value behaves the same.
     */
    public final int index;
    public final ThemeMineFragment owner;

    public FirstTabRippleListener(ThemeMineFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onComplete(RippleView view) {
        switch (index) {
            case 0: {
                owner.selectTab(0);
                break;
            }
            default: {
                owner.selectTab(2);
                break;
            }
        }
    }
}
