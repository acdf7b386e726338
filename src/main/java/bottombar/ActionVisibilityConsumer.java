package bottombar;

import android.view.View;

import com.android.wallpaper.widget.BottomActionBar;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Shows each action of the bar that is in the visible set and hides the others.
 */
public final class ActionVisibilityConsumer implements Consumer {
    public final BottomActionBar bar;
    public final Set visibleActions;

    public ActionVisibilityConsumer(BottomActionBar bar, Set visibleActions) {
        this.bar = bar;
        this.visibleActions = visibleActions;
    }

    @Override
    public void accept(Object action) {
        bar.a.get(action).setVisibility(visibleActions.contains(action) ? View.VISIBLE : View.GONE);
    }
}
