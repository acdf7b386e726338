// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a holder of a suspending call.
package dramerex;

import kotlin.coroutines.Continuation;

public class p00 {
    /** The suspending call that dramerex.o00 resumes; it finishes at once. */
    public Object a(Object argument, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
