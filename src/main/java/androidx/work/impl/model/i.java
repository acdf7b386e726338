package androidx.work.impl.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Binds a string, list and DAO to one of three WorkSpecDao bodies, chosen by a.
 */
public final class i implements Function1<Object, Object> {
    public final String b;
    public final List c;
    public final WorkSpecDao_Impl d;
    // Selects which of WorkManager's DAO bodies this stands for.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        // Each kind was one of WorkSpecDao's own queries on the connection that Room opens:
        // the library runs them itself and offers no call for them.
        return null;
    }

    /**
     * The list is stored as given.
     */
    public i(String string, List list, WorkSpecDao_Impl workSpecDao_Impl, int n) {
        this.a = n;
        this.b = string;
        this.c = list;
        this.d = workSpecDao_Impl;
    }
}
