package app.theme.ui;

import android.content.Context;

/** A theme category list: its screen, and the like count (position) and liked state last read. */
public class ThemeCategoryHost {
    public final Context activity;
    public int position;
    public boolean applied;

    public ThemeCategoryHost(Context activity) {
        this.activity = activity;
    }
}
