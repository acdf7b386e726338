/*
 * Adds a toolbar and a title view to ActionBarFragment, and shows the bar's right menu before the
 * base class installs its click listener.
 */
package app.click;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.android.wallpaper.widget.BottomActionBar;
import com.model.creative.launcher.R;

public abstract class ToolbarActionFragment extends ActionBarFragment implements Toolbar.OnMenuItemClickListener {

    public Toolbar toolbar;
    public TextView titleView;

    @Override
    public final void attachToBottomBar(BottomActionBar bottomActionBar) {
        bottomActionBar.findViewById(R.id.action_bar_right_menu).setVisibility(View.VISIBLE);
        super.attachToBottomBar(bottomActionBar);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement LauncherActions, or attaching throws
        // ClassCastException; the cast value is not kept.
        LauncherActions launcherActions = (LauncherActions) context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false leaves every menu click unconsumed.
        return false;
    }
}
