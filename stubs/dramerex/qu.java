// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): two click handlers, which do nothing here.
package dramerex;

import android.view.View;

public class qu {
    public static void a(qu target, View view) {
    }

    public static void b(qu target, View view) {
    }
}
