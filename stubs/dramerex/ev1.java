// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a task of its set-up that does nothing.
package dramerex;

public class ev1 {
    /** Does nothing: no ad work runs here. */
    public static void a(ev1 task) {
    }
}
