package androidx.work.impl.model;

import kotlin.jvm.functions.Function1;

/**
 * A single fixed body with no selector.
 */
public final class k_2 implements Function1<Object, Object> {
    public final long a;
    public final String b;

    @Override
    public final Object invoke(final Object object) {
        // This was WorkSpecDao's own update on the connection that Room opens:
        // the library runs it itself and offers no call for it.
        return null;
    }

    public k_2(long l, String string) {
        this.a = l;
        this.b = string;
    }
}
