package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

/**
 * Binds a string and DAO; a of 0 or 1 picks Q or J, any other value picks m.
 */
public final class l_2 implements functions.Transform {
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
                    WorkSpecDao_Impl.Q(this.b, this.c, (SQLiteConnection) object);
            case 1 ->
                    WorkSpecDao_Impl.J(this.b, this.c, (SQLiteConnection) object);
            default ->
                    WorkSpecDao_Impl.m(this.b, this.c, (SQLiteConnection) object);
        };
    }

    public l_2(String string, WorkSpecDao_Impl workSpecDao_Impl, int n) {
        this.a = n;
        this.b = string;
        this.c = workSpecDao_Impl;
    }
}
