// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): its device-facts lookup, which gathers nothing.
package dramerex;

import android.content.Context;

public final class lx2 {
    /** No device facts are gathered for ads here. */
    public static Object a(Context context) {
        return null;
    }

    public static Object b(Context context) {
        return null;
    }
}
