package com.model.creative.notificationtoolbar;

import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import app.async.tasks.TaskDispatcher;
import app.callbacks.CallbackDispatcher;
import app.notification.ui.NotificationAdapter;
import app.notification.ui.NotificationRefresher;
import blur.BlurWallpaperTask;

/**
 * The notification centre that OverlayService pulls down over the screen: the notifications of
 * the listener service, over the blurred wallpaper.
 */
public class NotificationCenterView extends FrameLayout {
    public final BlurWallpaperTask blurWallpaperTask;
    public final NotificationAdapter adapter;
    /** The notifications shown, newest first. */
    public final ArrayList<StatusBarNotification> items = new ArrayList<>();

    public NotificationCenterView(Context context) {
        super(context);
        blurWallpaperTask = new BlurWallpaperTask(context);
        LayoutInflater.from(context).inflate(R.layout.notification_center, this, true);
        adapter = new NotificationAdapter(context, new CallbackDispatcher(this, 0));
        RecyclerView list = findViewById(R.id.notification_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        setVisibility(INVISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        OverlayService.followVisibility(this);
    }

    /** 0 for the notifications the centre lists: those the user may clear. */
    public static int getNotificationType(Context context, StatusBarNotification sbn) {
        return sbn.isClearable() ? 0 : 1;
    }

    /** 0 when the centre lists the notification; otherwise it is left out. */
    public static int checkNotification(Context context, StatusBarNotification sbn) {
        return getNotificationType(context, sbn);
    }

    /** Slides the centre into view, reloading its list, or out of sight above the screen. */
    public void animateOpen(boolean open) {
        if (open) {
            setVisibility(VISIBLE);
            new Thread(new TaskDispatcher(new NotificationRefresher(this), 20)).start();
        }
        animate().translationY(open ? 0 : -getHeight()).withEndAction(() -> {
            if (!open) {
                setVisibility(INVISIBLE);
            }
        }).start();
    }

    /** Closes the centre, at once when animate is false. */
    public void dismiss(boolean animate) {
        if (animate) {
            animateOpen(false);
        } else {
            setTranslationY(-getHeight());
            setVisibility(INVISIBLE);
        }
    }
}
