package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

/**
 * Binds a string and DAO to one of four calls; any a outside 0–2 selects S.
 */
public final class h implements functions.Transform {
    public final String b;
    public final WorkSpecDao_Impl c;
    // Selects which DAO call invoke performs.
    public final int a;

    /**
     * The input must be a SQLiteConnection for every branch.
     */
    @Override
    public final Object invoke(final Object object) {
        return switch (this.a) {
            case 0 ->
                    WorkSpecDao_Impl.N(this.b, this.c, (SQLiteConnection) object);
            case 1 ->
                    WorkSpecDao_Impl.G(this.b, this.c, (SQLiteConnection) object);
            case 2 ->
                    WorkSpecDao_Impl.P(this.b, this.c, (SQLiteConnection) object);
            default ->
                    WorkSpecDao_Impl.S(this.b, this.c, (SQLiteConnection) object);
        };
    }

    public h(String string, WorkSpecDao_Impl workSpecDao_Impl, int n) {
        this.a = n;
        this.b = string;
        this.c = workSpecDao_Impl;
    }
}
