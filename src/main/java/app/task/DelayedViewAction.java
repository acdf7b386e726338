package app.task;

import com.midelor.launcherguide.GuideSetDefaultView;

import app.notification.ui.AnimatorCallbacks;
import clip.VideoClipper;

/**
 * Runs a deferred step chosen by kind on its owner. Kind 15: the video clipper writes its clip.
 * Kind 27: the default-launcher guide plays again.
 */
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
            case 15:
                ((VideoClipper) owner).clip();
                return;
            case 27:
                ((GuideSetDefaultView) ((AnimatorCallbacks) owner).target).startGuide();
                return;
        }
    }
}
