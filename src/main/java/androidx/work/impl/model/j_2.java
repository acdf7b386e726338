package androidx.work.impl.model;

import kotlin.jvm.functions.Function1;

/**
 * Selector comes first in the constructor; a picked one of two WorkSpecDao updates.
 */
public final class j_2 implements Function1<Object, Object> {
    public final long b;
    public final String c;
    // Selects which of WorkManager's DAO bodies this stands for.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        // Each kind was one of WorkSpecDao's own updates on the connection that Room opens:
        // the library runs them itself and offers no call for them.
        return null;
    }

    public j_2(int n, long l, String string) {
        this.a = n;
        this.b = l;
        this.c = string;
    }
}
