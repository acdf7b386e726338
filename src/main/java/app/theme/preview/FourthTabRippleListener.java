/*
 * Ripple-completion callback for WallpaperTabFragment: when the ripple finishes, index 0 selects
 * page 2 and any other index selects page 0.
 */
package app.theme.preview;

import app.theme.ui.RippleCompleteListener;

import com.welrovan.theme.store.RippleView;

public final class FourthTabRippleListener implements RippleCompleteListener {
    /**
     * Only 0 is told apart here; every other value behaves the same.
     */
    public final int index;
    public final WallpaperTabFragment owner;

    public FourthTabRippleListener(WallpaperTabFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onComplete(RippleView view) {
        switch (index) {
            case 0: {
                owner.selectPage(2);
                break;
            }
            default: {
                owner.selectPage(0);
                break;
            }
        }
    }
}
