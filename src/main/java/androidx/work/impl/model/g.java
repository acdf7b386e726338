package androidx.work.impl.model;

import kotlin.jvm.functions.Function1;

public final class g implements Function1<Object, Object> {
    public final String c;
    public final int b;
    // Selects which of WorkManager's DAO bodies this stands for.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        // Each kind was one of WorkManager's own SystemIdInfoDao or WorkSpecDao queries on the
        // connection that Room opens: the library runs them itself and offers no call for them.
        return null;
    }

    /**
     * The first int is stored as b; n2 only selects the body.
     */
    public g(String string, int n, int n2) {
        this.a = n2;
        this.c = string;
        this.b = n;
    }

    /**
     * Always selects body 1; note the int comes first here.
     */
    public g(int n, String string) {
        this.a = 1;
        this.b = n;
        this.c = string;
    }
}
