/*
 * Builds a Transition2 from an int and a boolean flag.
 */
package app.transition;

public interface TransitionFactory {
    Transition2 create(int i, boolean flag);
}
