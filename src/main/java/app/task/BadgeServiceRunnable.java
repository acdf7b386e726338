/*
 * Runs one of four badge-service actions chosen by the type given at construction: it queues a
 * TaskRunner for the application, re-registers the notification listener callback, or sends one of
 * two music key codes through the running service.
 */
package app.task;

import android.app.Application;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;

import java.util.ArrayList;

import recommend.ResourceDownloader;

import app.theme.preview.TaskRunner;

import executor.TaskExecutor;

public final class BadgeServiceRunnable implements Runnable {
    public final int type;

    public BadgeServiceRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Application application = AppState.application;
                ArrayList tasks = ResourceDownloader.tasks;
                TaskExecutor.execute(new TaskRunner(application, 17));
                return;
            case 1:
                try {
                    // Re-registering is skipped when the service is not running, and any exception
                    // it throws is swallowed.
                    if ((ShowBadgeListenerService.myService != null)) {
                        ShowBadgeListenerService.registerCallbackAgain();
                    }
                } catch (Exception e) {
                }
                return;
            // Type 2 and every higher type read myService without a null check, so the service
            // must be running when they run.
            case 2:
                ShowBadgeListenerService.myService.sendMusicKeyEvent(88);
                return;
            default:
                ShowBadgeListenerService.myService.sendMusicKeyEvent(127);
                return;
        }
    }
}
