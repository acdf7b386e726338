package app.notification.ui;

import android.service.notification.StatusBarNotification;

import com.model.creative.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;

/**
 * Hands a reloaded list to the notification centre: each recent notification becomes a group of
 * its own, ahead of the older notifications grouped by package.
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
        NotificationAdapter adapter = ((NotificationCenterView) refresher.centerView).adapter;
        adapter.groups.clear();
        for (StatusBarNotification sbn : recent) {
            NotificationGroup group = new NotificationGroup();
            group.items = new ArrayList<>();
            group.items.add(sbn);
            group.key = sbn.getKey();
            group.postTime = sbn.getPostTime();
            adapter.groups.add(group);
        }
        adapter.groups.addAll(older);
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
    }
}
