package app.guide;

import app.theme.ui.AdRewardListener;

/**
 * Runs a UI-thread step chosen by kind. Kind 8: the rewarded ad was watched, so the wallpaper
 * screen goes on to the crop screen.
 */
public final class Dispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public Dispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                AdRewardListener listener = (AdRewardListener) target;
                listener.owner.listener.onComplete2();
                listener.owner.activity.openCropper();
                return;
            }
        }
    }
}
