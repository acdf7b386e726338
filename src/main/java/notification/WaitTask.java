package notification;

import app.async.tasks.TaskDispatcher;
import app.notification.ui.NotificationRefresher;

import com.model.creative.notificationtoolbar.NotificationCenterView;

/** Rebuilds the hidden notification centre's list off the main thread, from the listener service. */
public final class WaitTask extends Thread {
    public final NotificationCenterView view;
    public final int kind;

    public WaitTask(NotificationCenterView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        new TaskDispatcher(new NotificationRefresher(view), 20).run();
    }
}
