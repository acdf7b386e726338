// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a click handler and the value handlers of fs0 to ms0, which do nothing here.
package dramerex;

import android.view.View;

public class ps0 {
    public static void a(ps0 target, View view) {
    }

    public static void a(fs0 target, Object value) {
    }

    public static void b(gs0 target, Object value) {
    }

    public static void c(hs0 target, Object value) {
    }

    public static void d(is0 target, Object value) {
    }

    public static void e(js0 target, Object value) {
    }

    public static void f(ks0 target, Object value) {
    }

    public static void g(ls0 target, Object value) {
    }

    public static void h(ms0 target, Object value) {
    }
}
