package app.notification.ui;

import android.service.notification.StatusBarNotification;

import com.model.creative.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;

/**
 * Hands a reloaded list to the notification centre: the recent notifications become its items,
 * shown ahead of the older notifications grouped by package.
 */
public final class NotificationUpdateTask implements Runnable {
    public final NotificationRefresher refresher;
    public final int kind;
    public final ArrayList<StatusBarNotification> recent;
    public final ArrayList<NotificationGroup> older;

    public NotificationUpdateTask(NotificationRefresher refresher, int kind, ArrayList recent, ArrayList older) {
        this.refresher = refresher;
        this.kind = kind;
        this.recent = recent;
        this.older = older;
    }

    @Override
    public void run() {
        NotificationCenterView view = (NotificationCenterView) refresher.centerView;
        NotificationAdapter adapter = view.adapter;
        view.items.clear();
        view.items.addAll(recent);
        adapter.older.clear();
        adapter.older.addAll(older);
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
    }
}
