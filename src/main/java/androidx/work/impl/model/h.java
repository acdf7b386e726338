package androidx.work.impl.model;

import kotlin.jvm.functions.Function1;

/**
 * Binds a string and DAO to one of four WorkSpecDao bodies, chosen by a.
 */
public final class h implements Function1<Object, Object> {
    public final String b;
    public final WorkSpecDao_Impl c;
    // Selects which of WorkManager's DAO bodies this stands for.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        // Each kind was one of WorkSpecDao's own queries on the connection that Room opens:
        // the library runs them itself and offers no call for them.
        return null;
    }

    public h(String string, WorkSpecDao_Impl workSpecDao_Impl, int n) {
        this.a = n;
        this.b = string;
        this.c = workSpecDao_Impl;
    }
}
