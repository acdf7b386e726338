package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Connection is fixed at construction; a picked one of RawWorkInfoDao's relation fetches.
 */
public final class c_2 implements Function1<Object, Object> {
    public final SQLiteConnection c;
    public final RawWorkInfoDao_Impl b;
    // Selects which of WorkManager's DAO bodies this stands for.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        // Each kind was one of RawWorkInfoDao's own relation fetches on the connection that Room
        // opens: the library runs them itself and offers no call for them.
        return null;
    }

    public c_2(RawWorkInfoDao_Impl rawWorkInfoDao_Impl, SQLiteConnection sQLiteConnection, int n) {
        this.a = n;
        this.b = rawWorkInfoDao_Impl;
        this.c = sQLiteConnection;
    }
}
