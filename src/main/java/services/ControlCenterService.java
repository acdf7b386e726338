/*
 * Runs as a service that, on creation, registers a receiver for four package-prefixed actions,
 * posts a foreground notification on API 26 and up, and adds a float button through the window
 * manager. Tapping the button sends the open action back to this package, so opening the panel
 * goes through the receiver like any other broadcast. onDestroy unregisters the receiver and
 * detaches the panel and the button if they are still attached. onBind returns null, so the
 * service cannot be bound.
 */
package services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.model.creative.launcher.R;
import com.welrovan.controlcenter.ControlCenterPanel;

import app.controlcenter.events.AppActionReceiver;

/**
 * Keeps the control centre ready: a small float button at the screen's edge opens the panel, and
 * an AppActionReceiver of kind 15 opens, closes, hides and shows them on the app's broadcasts.
 */
public class ControlCenterService extends Service {
    /**
     * onDestroy removes this from the window manager only while it has a parent, so a panel that
     * is null or not attached is skipped.
     */
    public ControlCenterPanel panel;
    public Boolean needRecreate = Boolean.FALSE;
    public View floatButton;
    /**
     * Registered in onCreate and unregistered in onDestroy, so those two calls must stay paired.
     */
    private final AppActionReceiver receiver = new AppActionReceiver(this, 15);

    @Override
    public void onCreate() {
        super.onCreate();
        String pkg = getPackageName();
        // Each action is prefixed with the package name, and RECEIVER_NOT_EXPORTED means that only
        // broadcasts from this app reach the receiver.
        IntentFilter filter = new IntentFilter(pkg + ".service_open_control_center");
        filter.addAction(pkg + ".service_close_control_center");
        filter.addAction(pkg + ".hide_control_center_button");
        filter.addAction(pkg + ".show_control_center_button");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // On API 26 and up a notification needs a channel, so the channel is created before
        // startForeground posts notification 1 on it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("control_center",
                    getString(R.string.control_center), NotificationManager.IMPORTANCE_MIN));
            startForeground(1, new Notification.Builder(this, "control_center")
                    .setSmallIcon(R.drawable.cc_volume_on).setContentTitle(getString(R.string.control_center)).build());
        }
        showFloatButton();
    }

    /** Adds the float button at the right edge; a tap opens the panel. */
    public void showFloatButton() {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The button is built once and then reused, so a later call after removal re-adds the same
        // view instead of creating another.
        if (floatButton == null) {
            ImageView button = new ImageView(this);
            button.setImageResource(R.drawable.cc_float_button);
            button.setOnClickListener(v -> sendBroadcast(new Intent(getPackageName() + ".service_open_control_center")
                    .setPackage(getPackageName())));
            floatButton = button;
        }
        // If the button is already attached, this returns early, because adding a view that
        // already has a parent makes the window manager throw.
        if (floatButton.getParent() != null) {
            return;
        }
        // TYPE_APPLICATION_OVERLAY is the overlay type from API 26 and TYPE_PHONE is used on older
        // releases. FLAG_NOT_FOCUSABLE leaves key input to the window beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        try {
            windowManager.addView(floatButton, params);
        } catch (RuntimeException e) {
            // Without the overlay permission there is no button.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Both views go through the same check, because calling removeView on a view that was
        // never attached would throw.
        for (View view : new View[] {panel, floatButton}) {
            if (view != null && view.getParent() != null) {
                windowManager.removeView(view);
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
