package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

/**
 * Connection is fixed at construction and the input is an ArrayMap; a of 0 picks e, any other
 * value picks a.
 */
public final class c_2 implements functions.Transform {
    public final SQLiteConnection c;
    public final RawWorkInfoDao_Impl b;
    // Selects which DAO call invoke performs.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        return switch (this.a) {
            case 0 ->
                    RawWorkInfoDao_Impl.e(this.b, this.c, (ArrayMap) object);
            default ->
                    RawWorkInfoDao_Impl.a(this.b, this.c, (ArrayMap) object);
        };
    }

    public c_2(RawWorkInfoDao_Impl rawWorkInfoDao_Impl, SQLiteConnection sQLiteConnection, int n) {
        this.a = n;
        this.b = rawWorkInfoDao_Impl;
        this.c = sQLiteConnection;
    }
}
