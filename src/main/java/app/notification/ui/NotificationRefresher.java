package app.notification.ui;

/** Reloads the notification centre's list: TaskDispatcher kind 20 runs it off the main thread. */
public final class NotificationRefresher {
    public final Object centerView;

    public NotificationRefresher(Object centerView) {
        this.centerView = centerView;
    }
}
