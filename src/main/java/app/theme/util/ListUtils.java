package app.theme.util;

import android.content.Context;
import android.content.Intent;

import app.theme.data.ThemeData;
import com.welrovan.theme.store.ThemeDetailActivity;

/** Opens the store's screens for a theme. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Opens the theme's detail screen; the theme goes under "theme_data". */
    public static void openDetail(Context context, ThemeData theme) {
        Intent intent = new Intent(context, ThemeDetailActivity.class);
        intent.putExtra("theme_data", theme);
        context.startActivity(intent);
    }
}
