/*
 * Adjusts margins whenever window insets reach the wallpaper-set screen. The toolbar is pushed
 * below the status bar or cutout, and the activity's bottom view, if there is one, is lifted clear
 * of the navigation bar. The insets are returned unchanged, so other views still receive them.
 */
package app.theme.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welrovan.theme.store.WallpaperSetActivity;

public final class ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final Toolbar toolbar;
    public final WallpaperSetActivity activity;

    public ToolbarInsetsListener(final WallpaperSetActivity wallpaperSetActivity, final Toolbar toolbar) {
        this.activity = wallpaperSetActivity;
        this.toolbar = toolbar;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        // The cast assumes the toolbar sits in a parent with margin layout params; otherwise it
        // throws.
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)this.toolbar.getLayoutParams();
        final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
        final Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout());
        final Insets insets3 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
        // Keep the toolbar below the status bar or the display cutout, whichever is taller
        marginLayoutParams.topMargin = Math.max(insets.top, insets2.top);
        final View bottomView;
        // With density 3.0 and a 126 px navigation bar, the bottom margin is 60 + 126 = 186 px.
        // Without a bottom view, only the toolbar moves.
        if ((bottomView = this.activity.bottomView) != null) {
            // 20dp above the navigation bar
            ((ViewGroup.MarginLayoutParams)bottomView.getLayoutParams()).bottomMargin = (int)(20 * Resources.getSystem().getDisplayMetrics().density) + insets3.bottom;
        }
        return windowInsetsCompat;
    }
}
