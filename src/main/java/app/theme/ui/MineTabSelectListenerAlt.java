/*
 * On ripple completion, switches MineTabActivity to a page: kind 0 picks mThirdPage and any other
 * kind picks mSecondPage, each located by its index in mPages.
 */
package app.theme.ui;

import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.RippleView;

import java.util.ArrayList;

public final class MineTabSelectListenerAlt implements RippleCompleteListener {
    public final int kind;
    public final MineTabActivity activity;

    public MineTabSelectListenerAlt(MineTabActivity mineTabActivity, int kind) {
        this.kind = kind;
        this.activity = mineTabActivity;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        ArrayList arrayList;
        MineTabActivity mineTabActivity = this.activity;
        arrayList = mineTabActivity.mPages;
        switch (this.kind) {
            case 0:
                // indexOf returns -1 if the page is absent from mPages, and selectPage receives
                // that value unchanged.
                mineTabActivity.selectPage(arrayList.indexOf(mineTabActivity.mThirdPage));
                return;
            default:
                mineTabActivity.selectPage(arrayList.indexOf(mineTabActivity.mSecondPage));
                return;
        }
    }
}
