package anim;

/** An animation that is running. */
public final class AnimationEntry {
    public final AnimatedItem item;

    public AnimationEntry(AnimatedItem item) {
        this.item = item;
    }
}
