package androidx.work.impl.model;

import kotlin.jvm.functions.Function1;

/**
 * Holds two bound arguments for one of WorkManager's DAO bodies, chosen by a.
 */
public final class b_2 implements Function1<Object, Object> {
    public final Object b;
    public final Object c;
    // Selects which of WorkManager's DAO bodies this stands for.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        // Each kind was one of WorkManager's own DAO inserts or WorkSpecDao's relation fetch, on
        // the connection that Room opens: the library runs them itself and offers no call for them.
        return null;
    }

    /**
     * The selector comes first here, unlike the other holders' constructors.
     */
    public b_2(int n, Object object, Object object2) {
        this.a = n;
        this.b = object;
        this.c = object2;
    }
}
