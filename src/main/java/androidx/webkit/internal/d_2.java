/*
 * A Callable that holds one object and a kind number, and on call() casts the object to the type
 * that kind expects and runs one fixed operation on it. Kind 0 wraps a JavaScript reply proxy,
 * kind 1 takes a new alarm id, kinds 2–6 call a method on the object or pass it to a helper, and
 * any other kind loads a preview.
 */
package androidx.webkit.internal;

import dramerex.aq2;
import dramerex.cn0;
import dramerex.k93;
import dramerex.lx2;
import dramerex.qm0;

import android.content.Context;

import androidx.work.impl.utils.IdGenerator;

import com.model.creative.launcher.graphics.PreviewSurfaceRenderer;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class d_2 implements Callable {
    /**
     * Its runtime type must match kind a, or call() throws ClassCastException.
     */
    public final Object b;
    // Selects which call call() performs on b.
    public final int a;

    @Override
    public final Object call() throws IOException {
        return switch (this.a) {
            case 0 ->
                    new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.b);
            case 1 ->
                    ((IdGenerator) this.b).nextAlarmManagerId();
            case 2 ->
                    ((aq2) this.b).b();
            case 3 ->
                    ((cn0) this.b).b();
            case 4 ->
                    ((k93) this.b).d();
            case 5 ->
                    lx2.a((Context) this.b);
            case 6 ->
                    ((qm0) this.b).c();
            // Any kind above 6, or any negative kind, lands here.
            default ->
                    PreviewSurfaceRenderer.loadPreview((PreviewSurfaceRenderer) this.b);
        };
    }

    /**
     * Nothing is checked here; a wrong pairing of object and kind fails only when call() runs.
     */
    public d_2(Object object, int n) {
        this.a = n;
        this.b = object;
    }
}
