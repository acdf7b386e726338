package com.model.creative.notificationtoolbar;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.controlcenter.ControlCenterPanel;

import app.notification.ui.TouchHandler;

/**
 * Overlays a strip along the top of the screen: a drag down from it pulls down the notification
 * centre (left), arms search (middle) or pulls down the control centre (right).
 */
public class OverlayService extends Service {
    public static OverlayService instance;
    public View screenView;
    public ControlCenterPanel controlCenter;
    public NotificationCenterView notificationCenter;
    public float touchStartX;
    public float touchStartY;
    public float maxTouchY;
    public boolean searchPending;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        notificationCenter = new NotificationCenterView(this);
        controlCenter = new ControlCenterPanel(this, false);
        controlCenter.setVisibility(View.INVISIBLE);
        // A closed panel sits a full height above the screen, where the drag's release reads it as closed,
        // from its first layout on and whenever its size changes, as on a rotation.
        View.OnLayoutChangeListener keepAbove = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (view.getVisibility() != View.VISIBLE) {
                view.setTranslationY(-view.getHeight());
            }
        };
        notificationCenter.addOnLayoutChangeListener(keepAbove);
        controlCenter.addOnLayoutChangeListener(keepAbove);
        screenView = new View(this);
        screenView.setOnTouchListener(new TouchHandler(this, 0));
        int stripHeight = (int) (24 * getResources().getDisplayMetrics().density);
        addOverlay(notificationCenter, WindowManager.LayoutParams.MATCH_PARENT);
        addOverlay(controlCenter, WindowManager.LayoutParams.MATCH_PARENT);
        addOverlay(screenView, stripHeight);
    }

    private void addOverlay(View view, int height) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                height, Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | (view.getVisibility() == View.VISIBLE ? 0 : WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE),
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        try {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(view, params);
        } catch (RuntimeException e) {
            // Without the overlay permission nothing is shown.
            e.printStackTrace();
        }
    }

    /**
     * Lets an overlay's window take touches only while its view shows, so that a hidden panel
     * leaves the screen below it usable.
     */
    public static void followVisibility(View view) {
        if (view.isAttachedToWindow() && view.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            int flags = view.getVisibility() == View.VISIBLE
                    ? params.flags & ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    : params.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            if (flags != params.flags) {
                params.flags = flags;
                ((WindowManager) view.getContext().getSystemService(WINDOW_SERVICE)).updateViewLayout(view, params);
            }
        }
    }

    @Override
    public void onDestroy() {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        for (View view : new View[] {screenView, controlCenter, notificationCenter}) {
            if (view.getParent() != null) {
                windowManager.removeView(view);
            }
        }
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
