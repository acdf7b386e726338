// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a task of its set-up that does nothing.
package dramerex;

public class aq2 {
    /** Does nothing and answers nothing: no ad work runs here. */
    public Object b() {
        return null;
    }
}
