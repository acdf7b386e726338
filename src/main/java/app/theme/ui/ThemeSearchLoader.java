package app.theme.ui;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/** Fills the search screen's theme results from the store's theme config. */
public final class ThemeSearchLoader {
    public final ThemeSearchMainActivity activity;

    public ThemeSearchLoader(ThemeSearchMainActivity activity) {
        this.activity = activity;
    }
}
