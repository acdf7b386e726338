package app.transition;

import t2.g;

public interface Transition2 {
    /**
     * Implementations return true when they applied the transition and false when they did
     * nothing.
     */
    boolean apply(Object obj, g gVar);
}
