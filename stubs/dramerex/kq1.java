// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a click handler, which does nothing here.
package dramerex;

import android.view.View;

public class kq1 {
    public static void a(kq1 target, View view) {
    }
}
