/*
 * The same single-object Callable pattern with its own kind table: 0 wraps a renderer process, 1
 * fetches a value from a component provider, 2–8 run one call on the object or pass it to a
 * helper, and any other kind returns the held object itself.
 */
package androidx.webkit.internal;

import dramerex.fk;
import dramerex.k93;
import dramerex.lx2;
import dramerex.s83;
import dramerex.vg;
import dramerex.vj3;
import dramerex.xs0;
import dramerex.y33;

import android.content.Context;

import inject.ComponentProvider;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class f_2 implements Callable {
    public final Object b;
    // Selects which call call() performs on b.
    public final int a;

    @Override
    public final Object call() {
        return switch (this.a) {
            case 0 ->
                    new WebViewRenderProcessImpl((WebViewRendererBoundaryInterface) this.b);
            // The cast to fk checks the provider's result right here, so a value of another type
            // fails at this point.
            case 1 ->
                    (fk)((ComponentProvider) this.b).get();
            case 2 ->
                    ((k93) this.b).e();
            case 3 ->
                    lx2.b((Context) this.b);
            case 4 ->
                    ((s83) this.b).d();
            case 5 ->
                    ((vg) this.b).b();
            case 6 ->
                    ((vj3) this.b).b();
            case 7 ->
                    ((xs0) this.b).c();
            case 8 ->
                    ((y33) this.b).a();
            // The held object is returned after only a cast, so for these kinds call() yields the
            // same value every time; b must be an ImmediateResult or null.
            default ->
                    (results.ImmediateResult) this.b;
        };
    }

    /**
     * The kind comes second here, as in d_2, and nothing is checked until call() runs.
     */
    public f_2(Object object, int n) {
        this.a = n;
        this.b = object;
    }
}
