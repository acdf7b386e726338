package anim;

/** Something that animates and tells a listener when it ends. */
public interface AnimatedItem {
    void setAnimationListener(TaskAnimationListener listener);
}
