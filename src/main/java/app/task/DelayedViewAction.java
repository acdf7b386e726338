package app.task;

import com.midelor.launcherguide.GuideSetDefaultView;

import app.notification.ui.AnimatorCallbacks;

/** Runs a deferred step chosen by kind on its owner. Kind 27: the default-launcher guide plays again. */
public final class DelayedViewAction implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedViewAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
                ((GuideSetDefaultView) ((AnimatorCallbacks) owner).target).startGuide();
                return;
        }
    }
}
