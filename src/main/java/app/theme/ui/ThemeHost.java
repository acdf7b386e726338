package app.theme.ui;

import android.content.Context;

/** What a theme list runs in. */
public class ThemeHost {
    public final Context context;

    public ThemeHost(Context context) {
        this.context = context;
    }
}
