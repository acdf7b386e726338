/*
 * Background thread that runs one of three jobs, picked by kind, and casts target to the matching
 * type. Kind 0 cancels every notification the adapter holds through the listener service, empties
 * adapter.groups, and posts a TaskRunnable to the adapter's handler. Kind 1 sends the feedback
 * service's collected content. Any other kind uploads MainActivity's pending URLs and reports the
 * outcome to its handler as message 100 for success or 200 for failure.
 */
package app.notification.ui;

import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import app.click.ViewClickListener;
import app.aldabex.TaskRunnable;

import java.util.Iterator;

public final class WorkerThread extends Thread {
    public final int kind;

    public final Object target;

    public WorkerThread(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ViewClickListener viewClickListener = (ViewClickListener) obj;
                super.run();
                try {
                    // Each notification of each group is cancelled by key. When the service is
                    // null, nothing is cancelled, but the groups are still cleared afterwards.
                    Iterator it = ((ClearViewHolder) viewClickListener.target).adapter.groups.iterator();
                    while (it.hasNext()) {
                        Iterator it2 = ((NotificationGroup) it.next()).items.iterator();
                        while (it2.hasNext()) {
                            StatusBarNotification statusBarNotification = (StatusBarNotification) it2.next();
                            NotificationListenerService notificationListenerService = ShowBadgeListenerService.myService;
                            if (notificationListenerService != null) {
                                notificationListenerService.cancelNotification(statusBarNotification.getKey());
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception stops the walk and leaves later notifications in place, yet the
                    // groups are still cleared and the TaskRunnable is still posted.
                    e.printStackTrace();
                }
                ((ClearViewHolder) viewClickListener.target).adapter.groups.clear();
                ((ClearViewHolder) viewClickListener.target).adapter.handler.post(new TaskRunnable(this, 11));
                return;
            case 1:
                GetFeedBackService getFeedBackService = (GetFeedBackService) obj;
                getFeedBackService.sendFeedback(1, getFeedBackService.content.toString());
                return;
            default:
                MainActivity mainActivity = (MainActivity) obj;
                Message message = new Message();
                try {
                    // 100 means postPayload returned true. 200 covers both a false result and any
                    // exception.
                    if (MainActivity.postPayload(MainActivity.buildPayload(mainActivity.pendingUrls))) {
                        message.what = 100;
                    } else {
                        message.what = 200;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    message.what = 200;
                } finally {
                    // The pending URLs are dropped whether or not the upload worked, so the next
                    // run does not send them again.
                    mainActivity.pendingUrls.clear();
                }
                // The message is sent after the finally block, so the handler receives it only
                // once the pending list is already empty.
                mainActivity.handler.sendMessage(message);
                return;
        }
    }
}
