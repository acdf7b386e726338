/*
 * Each popup dismissal starts a new thread running an AsyncLoader for the activity with the
 * arguments false and 1, so the dismissal itself does not block the UI thread.
 */
package app.theme.ui;

import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;

import tasks.AsyncLoader;

public final class ThemeTabDismissListener implements PopupWindow.OnDismissListener {
    public final NewThemeTabActivity newThemeTabActivity;

    public ThemeTabDismissListener(NewThemeTabActivity newThemeTabActivity) {
        this.newThemeTabActivity = newThemeTabActivity;
    }

    @Override
    public void onDismiss() {
        new Thread(new AsyncLoader(this.newThemeTabActivity, false, 1)).start();
    }
}
