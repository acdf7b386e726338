package common;

/**
 * Hears a going back, with the name of what was left.
 */
public interface Navigator {
    void back(String name);
}
