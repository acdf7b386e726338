package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

/**
 * Selector comes first in the constructor; a of 0 picks s, any other value w.
 */
public final class j_2 implements functions.Transform {
    public final long b;
    public final String c;
    // Selects which DAO call invoke performs.
    public final int a;

    @Override
    public final Object invoke(final Object object) {
        return switch (this.a) {
            // The string goes before the long, the reverse of constructor order.
            case 0 ->
                    WorkSpecDao_Impl.s(this.c, this.b, (SQLiteConnection) object);
            default ->
                    WorkSpecDao_Impl.w(this.c, this.b, (SQLiteConnection) object);
        };
    }

    public j_2(int n, long l, String string) {
        this.a = n;
        this.b = l;
        this.c = string;
    }
}
