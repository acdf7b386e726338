package androidx.work.impl.model;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

/**
 * Binds string, query and DAO; the connection comes from invoke. A value of 0 picks d, any other
 * picks c.
 */
public final class d_2 implements functions.Transform {
    public final String b;
    public final RoomRawQuery c;
    public final RawWorkInfoDao_Impl d;
    // Selects which DAO call invoke performs.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        return switch (this.a) {
            case 0 ->
                    RawWorkInfoDao_Impl.d(this.b, this.c, this.d, (SQLiteConnection) object);
            default ->
                    RawWorkInfoDao_Impl.c(this.b, this.c, this.d, (SQLiteConnection) object);
        };
    }

    public d_2(String string, RoomRawQuery roomRawQuery, RawWorkInfoDao_Impl rawWorkInfoDao_Impl, int n) {
        this.a = n;
        this.b = string;
        this.c = roomRawQuery;
        this.d = rawWorkInfoDao_Impl;
    }
}
