package anim;

import java.util.ArrayList;

import app.shared.MultiPurposeHolder;

/** Drops an animation from its holder's running ones when it ends. */
public final class TaskAnimationListener {
    public final MultiPurposeHolder holder;

    public TaskAnimationListener(MultiPurposeHolder holder) {
        this.holder = holder;
    }

    public void onAnimationEnd(AnimatedItem item) {
        ((ArrayList<?>) holder.primary).removeIf(entry -> ((AnimationEntry) entry).item == item);
    }
}
