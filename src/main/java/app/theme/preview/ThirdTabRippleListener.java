/*
 * Ripple-completion callback for ThemeTabsFragment: when the ripple finishes, index 0 selects page
 * 1 and any other index selects page 2.
 */
package app.theme.preview;

import app.theme.ui.RippleCompleteListener;

import com.welrovan.theme.store.RippleView;

public final class ThirdTabRippleListener implements RippleCompleteListener {
    /**
     * Only 0 is told apart here; every other value behaves the same.
     */
    public final int index;
    public final ThemeTabsFragment owner;

    public ThirdTabRippleListener(ThemeTabsFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onComplete(RippleView view) {
        switch (index) {
            case 0: {
                owner.selectPage(1);
                break;
            }
            default: {
                owner.selectPage(2);
                break;
            }
        }
    }
}
