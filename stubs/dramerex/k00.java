// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): the click handler of an hx2, which does nothing here.
package dramerex;

import android.view.View;

public class k00 {
    public static void a(hx2 target, View view) {
    }
}
