/*
 * Groups notifications for the list: items holds the notifications, key identifies the group, and
 * postTime orders it. of() builds a one-item group whose key and post time are copied from that
 * notification. WorkerThread walks items to cancel each one.
 */
package app.notification.ui;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

public final class NotificationGroup {
    public ArrayList<StatusBarNotification> items;
    public String key;
    public long postTime;

    /** A notification in a group of its own. */
    static NotificationGroup of(StatusBarNotification sbn) {
        NotificationGroup group = new NotificationGroup();
        group.items = new ArrayList<>();
        group.items.add(sbn);
        group.key = sbn.getKey();
        group.postTime = sbn.getPostTime();
        return group;
    }
}
