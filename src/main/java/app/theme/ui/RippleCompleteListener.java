/*
 * Single-method callback that receives the RippleView it is reported for.
 */
package app.theme.ui;

import com.welrovan.theme.store.RippleView;

public interface RippleCompleteListener {
    void onComplete(RippleView view);
}
