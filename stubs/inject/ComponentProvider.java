// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): the component provider of its injection.
package inject;

/** Hands out one component. */
public interface ComponentProvider {
    Object get();
}
