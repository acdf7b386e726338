/*
 * A sidebar card that shows recently used apps in two four-column grids: a main list and an
 * expandable overflow list, each driven by its own ShortcutAdapter. addRecentApp resolves an
 * intent into a RecentAppItem and fills recentApps first, then overflowApps, with up to 8 items
 * each. Attaching the card, or showing it, posts a TaskDispatcher action after 5000 ms on the main
 * thread. The toggle button flips the expanded state and animates the overflow list in or out.
 * Text colour and alpha come from the inherited dark-text settings and are pushed to both
 * adapters.
 */
package app.sidebar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.async.tasks.TaskDispatcher;

import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.R;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.compat.LauncherActivityInfoCompat;
import com.model.creative.launcher.compat.LauncherAppsCompat;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.slidingmenu.lib.BlurConstraintLayoutWidget;

import util.ListUtils;

import java.util.ArrayList;

public final class RecentAppsWidget extends BlurConstraintLayoutWidget implements View.OnClickListener {

    public static final int defaultFlag = 0;
    public final Context context;
    public final AppCompatImageView toggleButton;
    public final ShortcutAdapter adapter;
    /**
     * Backs the expandable list, while adapter backs the always-visible list.
     */
    public final ShortcutAdapter overflowAdapter;
    public final ArrayList<RecentAppItem> recentApps = new ArrayList<>();
    public final ArrayList<RecentAppItem> overflowApps = new ArrayList<>();
    public final ImageView imageIcon;
    /**
     * Bound to the main looper, so delayed tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RecyclerView expandedList;
    public final TextView label;
    public boolean autoHide;
    public boolean expanded;

    public RecentAppsWidget(Context context) {
        super(context, null);
        this.context = context;
        this.autoHide = false;
        LayoutInflater.from(context).inflate(R.layout.recent_card_view, this, true);

        RecyclerView recentList = findViewById(R.id.recent_apps_list);
        expandedList = findViewById(R.id.expanded_recent_list);

        toggleButton = findViewById(R.id.toggle_button);
        toggleButton.setOnClickListener(this);

        recentList.setItemAnimator(new DefaultItemAnimator());
        expandedList.setItemAnimator(new DefaultItemAnimator());
        // Both adapters start from the inherited darkText value; setDarkText keeps them in step
        // later.
        adapter = new ShortcutAdapter(context, darkText);
        recentList.setAdapter(adapter);

        overflowAdapter = new ShortcutAdapter(context, darkText);
        expandedList.setAdapter(overflowAdapter);

        recentList.setLayoutManager(new GridLayoutManager(context, 4));
        expandedList.setLayoutManager(new GridLayoutManager(context, 4));

        imageIcon = findViewById(R.id.header_icon);
        label = findViewById(R.id.label);

        label.setTextColor(getTextColor());

        LinearLayout recent = findViewById(R.id.recent);
        // Outside this mode the header label and icon are hidden, and the bottom padding of the
        // recent container is zeroed.
        if (!Utilities.IS_IOS_LAUNCHER) {
            label.setVisibility(View.GONE);
            imageIcon.setVisibility(View.GONE);
            recent.setPadding(
                    recent.getPaddingLeft(),
                    recent.getPaddingTop(),
                    recent.getPaddingRight(),
                    0
            );
        }

        toggleButton.setColorFilter(getTextColor());
        Drawable drawable = toggleButton.getDrawable();
        // getTextAlpha is multiplied by 255 for the drawable's 0 to 255 range, while View.setAlpha
        // below takes it unscaled. For example, 0.6 becomes 153.
        drawable.setAlpha((int) (getTextAlpha() * 255));

        label.setAlpha(getTextAlpha());
    }

    @Override
    public void setDarkText(boolean darkText) {
        super.setDarkText(darkText);

        // The adapters are still null if this runs before the constructor has assigned them, so
        // the checks skip them in that case.
        if (adapter != null) {
            adapter.darkText = darkText;
            adapter.notifyDataSetChanged();
        }

        if (overflowAdapter != null) {
            overflowAdapter.darkText = darkText;
            overflowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When autoHide is set and ListUtils.check(recentApps) holds, nothing is scheduled. Otherwise
     * every pending callback on the handler is dropped (a null token matches all of them) before a
     * new TaskDispatcher with code 25 is posted for 5000 ms later, so repeated calls restart the
     * delay.
     */
    public void scheduleHide() {
        if (autoHide) {
            if (ListUtils.check(recentApps)) {
                return;
            }
        }

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(
                new TaskDispatcher(
                        RecentAppsWidget.this,
                        25
                ), 5000
        );
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleHide();
    }

    /** The sidebar slid in: the card is reloaded as a newly attached one is. */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isShown()) {
            // autoHide is cleared first so scheduleHide cannot take its early return.
            autoHide = false;
            scheduleHide();
        }
    }

    /**
     * Resolves the intent for the current user and, on success, sets the intent's component, fills
     * a new ShortcutInfo's title and icon from iconCache, and appends a RecentAppItem. The item
     * goes into recentApps while it holds fewer than 8 items, otherwise into overflowApps while
     * that holds fewer than 8. count grows by one for each resolved intent, even when both lists
     * are full and the item is dropped. Unresolved intents return count unchanged. For example,
     * with recentApps at 8 and overflowApps at 3, the item becomes the fourth overflow entry and
     * 10 becomes 11.
     */
    public static int addRecentApp(
            RecentAppsWidget w, IconCache iconCache,
            Intent intent, int count) {

        LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(w.context);
        LauncherActivityInfoCompat infos = launcherAppsCompat.resolveActivity(
                intent,
                UserHandleCompat.myUserHandle()
        );

        if (infos != null && infos.getComponentName() != null) {
            ShortcutInfo shortcutInfo = new ShortcutInfo();
            // The caller's intent is modified in place, so it carries the resolved component
            // afterwards.
            intent.setComponent(infos.getComponentName());
            shortcutInfo.intent = intent;
            iconCache.getTitleAndIcon(
                    shortcutInfo,
                    infos.getComponentName(),
                    infos,
                    UserHandleCompat.myUserHandle(),
                    false
            );
            RecentAppItem recentAppItem =
                    new RecentAppItem(
                            shortcutInfo,
                            shortcutInfo.title,
                            infos.getComponentName().toString(),
                            shortcutInfo.getIcon(iconCache)
                    );
            if (w.recentApps.size() < 8) {
                w.recentApps.add(recentAppItem);
            } else if (w.overflowApps.size() < 8) {
                w.overflowApps.add(recentAppItem);
            }
            count++;
        }
        return count;
    }

    @Override
    public void onClick(View view) {
        // Each tap flips expanded and rotates the button to 90 or 0 degrees over 268 ms. The
        // overflow list is then expanded or collapsed to match.
        if (view.getId() == R.id.toggle_button) {
            expanded = !expanded;
            RecyclerView expandedList = RecentAppsWidget.this.expandedList;
            AppCompatImageView toggleButton = RecentAppsWidget.this.toggleButton;
            if (expanded) {
                toggleButton               .animate().rotation(90f).setDuration(268L).start();
                expandView(expandedList, true);
            } else {
                toggleButton               .animate().rotation(0f).setDuration(268L).start();
                expandView(expandedList, false);
            }
        }
    }
}
