// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a holder of a suspending call.
package dramerex;

import kotlin.coroutines.Continuation;

public class ml {
    /** The suspending call that dramerex.ll resumes; it finishes at once. */
    public Object a(boolean flag, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
