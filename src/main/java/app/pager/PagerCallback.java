package app.pager;

/**
 * Tells how far a pager is scrolled, 0 to 1.
 */
public interface PagerCallback {
    float getOffset();
}
