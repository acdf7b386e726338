package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

/**
 * A single fixed call with no selector.
 */
public final class k_2 implements functions.Transform {
    public final long a;
    public final String b;

    @Override
    public final Object invoke(final Object object) {
        // The string is passed before the long.
        return WorkSpecDao_Impl.y(this.b, this.a, (SQLiteConnection) object);
    }

    public k_2(long l, String string) {
        this.a = l;
        this.b = string;
    }
}
