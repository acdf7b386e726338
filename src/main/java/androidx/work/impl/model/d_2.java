package androidx.work.impl.model;

import androidx.room.RoomRawQuery;

import kotlin.jvm.functions.Function1;

/**
 * Binds string, query and DAO for one of RawWorkInfoDao's raw queries, chosen by a.
 */
public final class d_2 implements Function1<Object, Object> {
    public final String b;
    public final RoomRawQuery c;
    public final RawWorkInfoDao_Impl d;
    // Selects which of WorkManager's DAO bodies this stands for.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        // Each kind was one of RawWorkInfoDao's own raw queries on the connection that Room opens:
        // the library runs them itself and offers no call for them.
        return null;
    }

    public d_2(String string, RoomRawQuery roomRawQuery, RawWorkInfoDao_Impl rawWorkInfoDao_Impl, int n) {
        this.a = n;
        this.b = string;
        this.c = roomRawQuery;
        this.d = rawWorkInfoDao_Impl;
    }
}
