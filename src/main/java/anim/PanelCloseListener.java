/*
 * Closes the control centre's panel when its close animation ends. The receiver's target must be
 * the ControlCenterService that owns the panel. The window manager passed in is the one the panel
 * is removed from.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewManager;

import app.controlcenter.events.AppActionReceiver;
import services.ControlCenterService;

/**
 * Ends the control centre's close animation: the panel is marked closed and leaves the window.
 */
public final class PanelCloseListener extends AnimatorListenerAdapter {
    public final int kind;
    public final AppActionReceiver receiver;
    public final ViewManager windowManager;

    public PanelCloseListener(int kind, AppActionReceiver receiver, ViewManager windowManager) {
        this.kind = kind;
        this.receiver = receiver;
        this.windowManager = windowManager;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ControlCenterService service = (ControlCenterService) receiver.target;
        // Cleared before the removal, so the panel counts as closed even if removeView fails.
        service.panel.isOpen = false;
        // removeView throws if the panel is not attached to that window manager; the error is
        // printed and ignored, so the animation still ends normally.
        try {
            windowManager.removeView(service.panel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
