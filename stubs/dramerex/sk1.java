// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a task of its set-up that does nothing.
package dramerex;

public class sk1 {
    /** Does nothing: no ad work runs here. */
    public void c() {
    }

    /** Does nothing: no ad work runs here. */
    public void b() {
    }
}
