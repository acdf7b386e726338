package app.task;

import com.midelor.launcherguide.GuideSetDefaultView;

import app.notification.ui.AnimatorCallbacks;

/** Work posted for later; kind 27 plays the default-launcher guide again. */
public final class DelayedViewAction implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedViewAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((GuideSetDefaultView) ((AnimatorCallbacks) owner).target).startGuide();
    }
}
