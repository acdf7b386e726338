package androidx.work.impl.model;

import kotlin.jvm.functions.Function1;

/**
 * Binds a string argument to one of WorkManager's DAO bodies; a picks it.
 */
public final class a_2 implements Function1<Object, Object> {
    public final String b;
    // Selects which of WorkManager's DAO bodies this stands for.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        // Each kind was one of WorkManager's own DAO bodies on the connection that Room opens
        // (DependencyDao, PreferenceDao, WorkNameDao, WorkSpecDao, WorkTagDao) or StatusRunnable's
        // look-up: the library runs them itself and offers no call for them.
        return null;
    }

    /**
     * The string goes to every body unchanged.
     */
    public a_2(String string, int n) {
        this.a = n;
        this.b = string;
    }
}
