/*
 * Handles the two buttons of the theme detail screen, picked by the action code fixed at
 * construction. Action 0 toggles the like state and keeps the count, icon, stored liked list and
 * saved count in step. Any other code runs the download-or-apply button.
 */
package app.theme.ui;

import android.content.Intent;
import android.view.View;

import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDetailActivity;

import common.ThemeApplier;

public final class ThemeDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ThemeDetailActivity activity;

    public ThemeDetailClickListener(final ThemeDetailActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final ThemeDetailActivity activity = this.activity;
        // Every action other than 0 lands in default.
        switch (this.action) {
            default: {
                // A downloaded theme breaks out of this labeled block to be applied; each
                // undownloaded path returns inside it.
                notDownloaded: {
                    if (activity.isThemeDownloaded()) {
                        break notDownloaded;
                    }
                    // A prime theme for a non-prime user opens the prime screen in this app's own
                    // package instead of downloading.
                    if (activity.getDataBean().prime && !KKStoreTabHostActivity.isPrimeUser(activity)) {
                        final Intent action = new Intent("com.welrovan.PrimeActivity");
                        action.setPackage(activity.getPackageName());
                        action.setFlags(268435456);
                        try {
                            activity.startActivity(action);
                        }
                        catch (Exception ex) {
                            activity.startDownload();
                            ex.printStackTrace();
                        }
                        return;
                    }
                    // Only button state 0 starts a download; in any other state the click does
                    // nothing.
                    if (activity.getBinding().downloadButton.state == 0) {
                        activity.startDownload();
                        return;
                    }
                    return;
                }
                ThemeApplier.applyTheme(activity, activity.getDataBean());
                return;
            }
            case 0: {
                // Toggle the like state and keep the counter in sync
                if (activity.getDataBean().isLiked) {
                    // For example, a liked theme at 12 becomes 11, gets the other icon and leaves
                    // the saved liked list.
                    --activity.getDataBean().likeCount;
                    activity.getBinding().likeButton.setImageResource(2131231965);
                    ThemeUtils.removeLikedTheme(activity, activity.getDataBean());
                    ThemeUtils.setLiked(activity, activity.getDataBean().themeId, false);
                }
                else {
                    ++activity.getDataBean().likeCount;
                    activity.getBinding().likeButton.setImageResource(2131231966);
                    ThemeUtils.addLikedTheme(activity, activity.getDataBean());
                    ThemeUtils.setLiked(activity, activity.getDataBean().themeId, true);
                }
                ThemeUtils.saveLikeCount(activity, activity.getDataBean().likeCount, activity.getDataBean().themeId);
                activity.getBinding().likeCount.setText(String.valueOf(activity.getDataBean().likeCount));
                // The flag flips only after the branch chosen from its old value has run.
                activity.getDataBean().isLiked = !activity.getDataBean().isLiked;
            }
        }
    }
}
