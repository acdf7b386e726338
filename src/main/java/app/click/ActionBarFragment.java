/*
 * Finds a BottomActionBar once the fragment's view exists, resets that bar to a blank, hidden
 * state, and then rebinds it through attachToBottomBar. The bar is read from the hosting activity
 * when that activity is a BottomActionBarHost, and otherwise from the fragment's own view.
 * Overrides of attachToBottomBar that skip the base version leave the right menu without its
 * ViewClickListener kind 8 listener.
 */
package app.click;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bottombar.ActionVisibilityConsumer;
import bottombar.BottomAction;
import bottombar.BottomActionBarHost;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaper.widget.BottomActionBar;
import com.model.creative.launcher.R;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;

public class ActionBarFragment extends Fragment {

    public BottomActionBar bottomActionBar;

    public void onActionBarSetup() {
    }

    public void attachToBottomBar(BottomActionBar bar) {
        this.bottomActionBar = bar;
        FragmentActivity activity = getActivity();

        bar.findViewById(R.id.action_bar_right_menu).setOnClickListener(new ViewClickListener(activity, 8));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();

        if (activity instanceof BottomActionBarHost) {
            // Assumes every BottomActionBarHost is a CustomizationPickerActivity; any other host
            // throws ClassCastException here.
            bottomActionBar = ((CustomizationPickerActivity) ((BottomActionBarHost) activity)).e;
        } else {
            View view2 = getView();
            // With no view, or no R.id.action_bar child, the field stays null and the whole reset
            // below is skipped.
            bottomActionBar = view2 != null ? (BottomActionBar) view2.findViewById(R.id.action_bar) : null;
        }

        if (bottomActionBar != null) {
            bottomActionBar.setVisibility(View.GONE);

            // The empty array gives an empty visible set, which ActionVisibilityConsumer receives
            // for every key in the view map.
            BottomAction[] emptyArray = new BottomAction[0];
            HashSet visibleActions = new HashSet(Arrays.asList(emptyArray));
            EnumMap<BottomAction, View> viewMap = bottomActionBar.a;

            viewMap.keySet().forEach(new ActionVisibilityConsumer(bottomActionBar, visibleActions));

            // Every BottomAction value needs a view in the map, since a missing one makes get
            // return null and setEnabled then throws.
            for (BottomAction key : BottomAction.values()) {
                ((View) viewMap.get(key)).setEnabled(true);
            }

            viewMap.values().forEach(new ConsumerWrapper(1));

            bottomActionBar.findViewById(R.id.action_bar_right_menu).setOnClickListener(null);

            // Kind 5 takes StateConsumer's default branch, which clears the selected state of
            // selected action views.
            viewMap.keySet().forEach(new StateConsumer(bottomActionBar, 5));

            bottomActionBar.b.clear();
            bottomActionBar.c.clear();
            bottomActionBar.d.removeAllViews();
            bottomActionBar.e.a.clear();
            // Runs last so that the right-menu listener it installs is not wiped by the
            // setOnClickListener(null) call above.
            attachToBottomBar(this.bottomActionBar);
        }
    }
}
