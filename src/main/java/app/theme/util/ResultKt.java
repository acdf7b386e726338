/*
 * Starts the preview screen for a theme from the given activity, with the theme carried in the
 * intent's extras.
 */
package app.theme.util;

import android.app.Activity;
import android.content.Intent;

import app.theme.data.ThemeData;
import com.welrovan.theme.store.ThemePreviewActivity;

/** Opens a downloaded theme's preview. */
public final class ResultKt {
    private ResultKt() {
    }

    /** The theme goes under "theme_data". */
    public static void openPreview(Activity activity, ThemeData theme) {
        // The activity serves as the context, so the new screen opens in the caller's task.
        Intent intent = new Intent(activity, ThemePreviewActivity.class);
        intent.putExtra("theme_data", theme);
        activity.startActivity(intent);
    }
}
